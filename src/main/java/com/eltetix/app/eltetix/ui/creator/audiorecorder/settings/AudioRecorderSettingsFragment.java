/*
 * Shows the recorder settings screen by inflating the settings layout. The back icon navigates one
 * step up the navigation stack. Injection and context wrapping come from the Hilt base class.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.fragment.NavHostFragment;

import com.eltetix.app.eltetix.R;

public class AudioRecorderSettingsFragment extends Hilt_AudioRecorderSettingsFragment {

    public AudioRecorderSettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_recorder_settings, container, false);

        ImageView ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());

        return view;
    }
}
