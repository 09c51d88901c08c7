/*
 * Hilt entry point installed in the fragment component. The OriginatingElement annotation ties it
 * to RecordFragment, and the fragment component, which extends this interface, uses it to fill in
 * a RecordFragment.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordFragment_GeneratedInjector {
  /**
   * Called from onAttach at most once per fragment, guarded by the injected flag.
   */
  void injectRecordFragment(RecordFragment recordFragment);
}
