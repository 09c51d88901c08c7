/*
 * Stores an edited audio name as the view model's title and shows it in tvAudioName.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

internal class CreateSochgramEditAudioNameListener(private val fragment: CreateSochgramFragment) : Function1<String, Unit> {
    override fun invoke(audioName: String) {
        fragment.mViewModel.title = audioName
        fragment.mViewBinding.tvAudioName.setText(audioName)
    }
}
