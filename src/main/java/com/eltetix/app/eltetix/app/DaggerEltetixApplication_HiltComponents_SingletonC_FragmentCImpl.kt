/*
 * Acts as the fragment-level Hilt component: it fills the injected fields of the recording and
 * playlist fragments and sets nothing for the other fragments. Three lazy objects belong to each
 * component: one CompositeDisposable and the two presenters, which both take that same disposable.
 * All three come from one SwitchingProvider class that picks what to build by an integer id. Each
 * is wrapped in DoubleCheck, so repeated gets return the first instance.
 */
package com.eltetix.app.eltetix.app

import com.eltetix.app.eltetix.di.FragmentModule
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording.AudioRecordMVPView
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording.AudioRecordPresenter
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording.AudioRecordPresenterImpl
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording.RecordFragment
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListAdapter
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListFragment
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListMVPView
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListPresenter
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListPresenterImpl

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Provider

class DaggerEltetixApplication_HiltComponents_SingletonC_FragmentCImpl : `EltetixApplication_HiltComponents$FragmentC` {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  val activityCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCImpl

  val fragmentModule: FragmentModule

  /**
   * Cached per fragment component. Both presenters read it, so they share one disposable instance.
   */
  var provideCompositeDisposableProvider: Provider<CompositeDisposable>

  var provideAudioRecordPresenterProvider: Provider<AudioRecordPresenter<AudioRecordMVPView>>

  var providePlayListPresenterProvider: Provider<PlayListPresenter<PlayListMVPView>>

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl,
      activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl,
      activityCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCImpl, fragmentModule:
      FragmentModule) {
    this.singletonCImpl = singletonCImpl
    this.activityCImpl = activityCImpl
    this.fragmentModule = fragmentModule
    // The disposable provider is set first, although the ids are not assigned in order.
    // DoubleCheck builds nothing until get, so the only rule is that all three fields are set
    // before any get, and keeping these assignments in the constructor ensures that.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(SwitchingProvider<CompositeDisposable>(this, 1))
    this.provideAudioRecordPresenterProvider =
        DoubleCheck.provider(SwitchingProvider<AudioRecordPresenter<AudioRecordMVPView>>(this, 0))
    this.providePlayListPresenterProvider =
        DoubleCheck.provider(SwitchingProvider<PlayListPresenter<PlayListMVPView>>(this, 2))
  }

  /**
   * The context comes from the singleton component's context module, not from the fragment. The
   * presenter is the cached one, so a second injection through the same component gets the same
   * presenter.
   */
  override fun injectRecordFragment(recordFragment: RecordFragment) {
    recordFragment.mContext =
        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
    recordFragment.audioRecordPresenter = provideAudioRecordPresenterProvider.get()
  }

  /**
   * Gets the playlist presenter twice, but DoubleCheck returns the same object both times, so the
   * adapter and the fragment work with one presenter. The adapter itself is new on every call.
   */
  override fun injectPlayListFragment(playListFragment: PlayListFragment) {
    playListFragment.mPlayListAdapter = PlayListAdapter(
        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
        providePlayListPresenterProvider.get())
    playListFragment.playListPresenter = providePlayListPresenterProvider.get()
  }

  /**
   * Returns at once. This method and the other parameterless inject methods below set no fields,
   * so those fragments get nothing from this component.
   */
  override fun injectSplashFragment() {
  }

  override fun injectSignInFragment() {
  }

  override fun injectSignUpFragment() {
  }

  override fun injectForgetPasswordFragment() {
  }

  override fun injectCreatorProfileFragment() {
  }

  override fun injectMySochFragment() {
  }

  override fun injectImportShowFragment() {
  }

  override fun injectCreateShowFragment() {
  }

  override fun injectShowListFragment() {
  }

  override fun injectCreateNewShowFragment() {
  }

  override fun injectShowDetailFragment() {
  }

  override fun injectEditSochgramFragment() {
  }

  override fun injectTrimAudioFragment() {
  }

  override fun injectCreateChannelFragment() {
  }

  override fun injectAudioPickerBottomSheetFragment() {
  }

  override fun injectCreateSochgramFragment() {
  }

  override fun injectMyPlaylistFragment() {
  }

  override fun injectHomeFragment() {
  }

  override fun injectAudioRecorderSettingsFragment() {
  }

  override fun injectCreateEpisodeFragment() {
  }

  override fun injectShowAllEpisodeListFragment() {
  }

  override fun injectPlayAudioBottomSheetFragment() {
  }

  override fun injectSochgramsFragment() {
  }

  override fun injectEpisodeDetailFragment() {
  }

  override fun injectEditAudioNameBottomSheetFragment() {
  }

  override fun injectOfflinePlaylist() {
  }

  override fun injectSavedEpisodesFragment() {
  }

  override fun injectAudioPlayerFragment() {
  }

  override fun injectLikedEpisodesFragment() {
  }

  override fun injectLiveBroadcastListenerFragment() {
  }

  override fun injectSendProposalToSponsorFragment() {
  }

  override fun injectChannelFragment() {
  }

  override fun injectAnalyticsFragment() {
  }

  override fun injectUpgradePlanFragment() {
  }

  override fun injectListenerEditProfileFragment() {
  }

  override fun injectCreatorEditProfileFragment() {
  }

  override fun injectCreatorMoreActionsBottomSheetFragment() {
  }

  override fun injectListenerMoreActionsBottomSheetFragment() {
  }

  override fun injectUpgradeToProFragment() {
  }

  override fun injectExploreFragment() {
  }

  override fun injectCreatePlaylistBottomSheetFragment() {
  }

  override fun injectSavedSochgramListFragment() {
  }

  override fun injectAddAndSelectTagBottomSheetFragment() {
  }

  override fun injectAddSochgramFragment() {
  }

  override fun injectCommunitiesFragment() {
  }

  override fun injectSelectCommunityBottomSheetFragment() {
  }

  override fun injectHostDetailFragment() {
  }

  override fun injectCreateHostFragment() {
  }

  override fun injectDistributionFragment() {
  }

  override fun injectNotificationFragment() {
  }

  override fun injectAboutBottomSheetFragment() {
  }

  override fun injectAboutEpisodeFragment() {
  }

  override fun injectSearchFragment() {
  }

  override fun injectLogoutFragment() {
  }

  override fun injectMonetisationFragment() {
  }

  override fun injectImagePickerBottomSheetFragment() {
  }

  override fun injectHostsFragment() {
  }

  override fun injectCreatorSettingsFragment() {
  }

  override fun injectMonetisationDetailFragment() {
  }

  override fun injectSponsorDetailFragment() {
  }

  override fun injectListenerSettingsFragment() {
  }

  override fun injectChannelDetailFragment() {
  }

  override fun injectListenerProfileFragment() {
  }

  override fun injectMyPlaylistEpisodesFragment() {
  }

  override fun injectEpisodesFragment() {
  }

  override fun injectShowsFragment() {
  }

  override fun injectPopularCategoriesFragment() {
  }

  /**
   * Sends the lookup up to the activity component, so fragments use the same view model name set
   * as their activity. Each call still creates a new factory there.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      activityCImpl.getHiltInternalFactoryFactory()

  // id 0: audio record presenter, 1: composite disposable, 2: playlist presenter
  class SwitchingProvider<T>(
    val fragmentCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_FragmentCImpl,
    val id: Int) : Provider<T> {
    // The cast is unchecked because one class serves three result types. It holds only while each
    // id is paired with the matching type argument, as the constructor does.
    @Suppress("UNCHECKED_CAST")
    override fun `get`(): T {
      val id = this.id
      // The nested checks route the ids. Id 0 skips every block and reaches the audio record
      // presenter at the end, and id 1 returns the CompositeDisposable. Id 2 enters both outer
      // blocks, skips the throw and builds the playlist presenter. Any other id, such as 5, throws
      // an AssertionError that carries the id.
      if (id != 0) {
        if (id != 1) {
          if (id != 2) {
            throw AssertionError(this.id)
          }
          val fragmentCImpl = this.fragmentCImpl
          // Goes through the cached provider instead of making a new CompositeDisposable, so this
          // presenter shares its disposable with the audio record presenter of the same fragment
          // component.
          val disposable = fragmentCImpl.provideCompositeDisposableProvider.get()
          val impl = PlayListPresenterImpl<PlayListMVPView>(disposable)
          impl.mContext =
              ApplicationContextModule_ProvideContextFactory.provideContext(fragmentCImpl.singletonCImpl.applicationContextModule)
          // The record item data source comes from a provider held by the singleton component, not
          // from this fragment component.
          impl.recordItemDataSource = fragmentCImpl.singletonCImpl.provideRecordItemDataSourceProvider.get()
          return impl as T
        }
        // A plain new instance; the DoubleCheck around id 1 makes it one per fragment component.
        return CompositeDisposable() as T
      }
      val fragmentCImpl = this.fragmentCImpl
      val disposable = fragmentCImpl.provideCompositeDisposableProvider.get()
      // Built with the shared disposable and then given the application context. No data source is
      // set on this presenter.
      val impl = AudioRecordPresenterImpl<AudioRecordMVPView>(disposable)
      impl.mContext =
          ApplicationContextModule_ProvideContextFactory.provideContext(fragmentCImpl.singletonCImpl.applicationContextModule)
      return impl as T
    }
  }
}
