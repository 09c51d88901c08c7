/*
 * Serves as the activity-level Hilt component, between the activity-retained component and the
 * fragment components. It keeps its two parents and hands them, together with itself, to every
 * fragment builder it creates, so fragment bindings can reach application-scoped objects. View
 * model creation is passed on: the factory factory pairs a fixed set of view model class names
 * with a builder for view model components over the same two parents.
 */
package com.eltetix.app.eltetix.app

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.SetBuilder

class DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCImpl : `EltetixApplication_HiltComponents$ActivityC` {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  val activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl

  /**
   * Self reference passed to fragment builders, so each fragment component knows which activity
   * component it belongs to.
   */
  val activityCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCImpl = this

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl,
      activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl
    this.activityRetainedCImpl = activityRetainedCImpl
  }

  /**
   * Returns at once: this component sets no member of these activities.
   */
  override fun injectStartActivity() {
  }

  override fun injectCreatorDashboardActivity() {
  }

  override fun injectListenerDashboardActivity() {
  }

  override
      /**
       * Every call builds a new name set and a new view model component builder, and nothing is
       * cached between calls. Both are built from the singleton and retained components, so view
       * models made through this factory share their objects with the rest of this activity.
       */
      fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
    // Class names of the view models that Hilt may create for this activity
    val viewModelKeys: Set<String> = SetBuilder.newSetBuilder<String>(46).add("com.eltetix.app.eltetix.ui.listener.viewmodels.AddCategoryViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.AddTagViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.AnalyticsViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.CategoriesViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelDetailViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.CreateChannelViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.CreateEpisodeViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.CreateHostViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.CreateNewShowViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.CreatePlaylistViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.CreateSochgramViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.CreatorProfileViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.DistributionViewModel").add("com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.EditSochgramViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodeDetailViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodesViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.ExploreViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.ForgetPasswordViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.HomeViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.HostDetailViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.HostsViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.ImportShowViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.LikedEpisodesViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.ListenerProfileViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.LiveBroadcastViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.MessagesViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistEpisodesViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.NotificationViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.SavedEpisodesViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.SavedSochgramsViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.SearchViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.SendProposalToSponsorViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.ShowAllEpisodeListViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.ShowDetailViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.ShowsViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel").add("com.eltetix.app.eltetix.ui.listener.viewmodels.SochgramsViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.SponsorDetailViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradePlanViewModel").add("com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradeToProViewModel").build()
    // The set builder was sized for 46 entries, the same count as the names added above, and that
    // number sizes its storage. Keep the two in step when names change. The names are full class
    // paths held as text, so a view model that is moved or renamed must also be updated in that
    // list.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, DaggerEltetixApplication_HiltComponents_SingletonC_ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))
  }

  /**
   * Passes this component as the third argument, so each fragment component built from it shares
   * this activity's parents and can send view model lookups back here.
   */
  override fun fragmentComponentBuilder(): DaggerEltetixApplication_HiltComponents_SingletonC_FragmentCBuilder =
      DaggerEltetixApplication_HiltComponents_SingletonC_FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
}
