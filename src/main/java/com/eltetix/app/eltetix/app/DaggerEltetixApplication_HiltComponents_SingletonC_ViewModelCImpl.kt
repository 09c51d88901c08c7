/*
 * Wires the view-model-scoped part of the dependency graph: it links 46 view model class names to
 * providers and, when asked, builds each view model with a new repository. The constructor runs
 * initialize, which creates one SwitchingProvider per view model and gives each an index from 0 to
 * 45. getHiltViewModelMap then gathers those providers into a map keyed by fully qualified class
 * name. When a provider's get is called, it switches on its index, takes one or two network
 * services from the singleton component, wraps them in a repository and passes that to the view
 * model's constructor. For each view model, the index in initialize, its key in the map and its
 * branch in get must all agree.
 */
package com.eltetix.app.eltetix.app

import androidx.lifecycle.ViewModel

import com.eltetix.app.eltetix.data.repositories.AnalyticsRepository
import com.eltetix.app.eltetix.data.repositories.AuthRepository
import com.eltetix.app.eltetix.data.repositories.CategoriesRepository
import com.eltetix.app.eltetix.data.repositories.ChannelRepository
import com.eltetix.app.eltetix.data.repositories.CreatePlaylistRepository
import com.eltetix.app.eltetix.data.repositories.CreateSochgramRepository
import com.eltetix.app.eltetix.data.repositories.DistributionRepository
import com.eltetix.app.eltetix.data.repositories.EditProfileRepository
import com.eltetix.app.eltetix.data.repositories.EditSochgramRepository
import com.eltetix.app.eltetix.data.repositories.EpisodesRepository
import com.eltetix.app.eltetix.data.repositories.ExploreRepository
import com.eltetix.app.eltetix.data.repositories.HomeRepository
import com.eltetix.app.eltetix.data.repositories.HostsRepository
import com.eltetix.app.eltetix.data.repositories.ImportShowRepository
import com.eltetix.app.eltetix.data.repositories.LikedEpisodesRepository
import com.eltetix.app.eltetix.data.repositories.LiveBroadcastRepository
import com.eltetix.app.eltetix.data.repositories.MonetisationRepository
import com.eltetix.app.eltetix.data.repositories.MyPlaylistEpisodesRepository
import com.eltetix.app.eltetix.data.repositories.MyPlaylistRepository
import com.eltetix.app.eltetix.data.repositories.NotificationRepository
import com.eltetix.app.eltetix.data.repositories.ProfileRepository
import com.eltetix.app.eltetix.data.repositories.SavedEpisodesRepository
import com.eltetix.app.eltetix.data.repositories.SavedSochgramsRepository
import com.eltetix.app.eltetix.data.repositories.SearchRepository
import com.eltetix.app.eltetix.data.repositories.ShowAllEpisodeListRepository
import com.eltetix.app.eltetix.data.repositories.ShowsRepository
import com.eltetix.app.eltetix.data.repositories.SochgramsRepository
import com.eltetix.app.eltetix.data.repositories.TagsRepository
import com.eltetix.app.eltetix.data.repositories.UpgradePlanRepository
import com.eltetix.app.eltetix.data.repositories.UpgradeToProRepository
import com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.AddTagViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.AnalyticsViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelDetailViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateChannelViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateEpisodeViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateHostViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateNewShowViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreatorProfileViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.DistributionViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodeDetailViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodesViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.ForgetPasswordViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.HomeViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.HostDetailViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.HostsViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.ImportShowViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.SendProposalToSponsorViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.ShowDetailViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.ShowsViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.SponsorDetailViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradePlanViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradeToProViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.AddCategoryViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.CategoriesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.CreatePlaylistViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.CreateSochgramViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.EditSochgramViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.ExploreViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.LikedEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.ListenerProfileViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.LiveBroadcastViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.MessagesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.NotificationViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SavedEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SavedSochgramsViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SearchViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.ShowAllEpisodeListViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SochgramsViewModel

import dagger.internal.MapBuilder

import javax.inject.Provider

/**
 * Component for one view model scope. singletonCImpl is kept as a property because every
 * SwitchingProvider reaches the shared Retrofit service providers through it. All the provider
 * fields below are assigned while the constructor runs, so they are set before any caller can
 * reach getHiltViewModelMap.
 */
class DaggerEltetixApplication_HiltComponents_SingletonC_ViewModelCImpl(val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl, impl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl) : `EltetixApplication_HiltComponents$ViewModelC`() {
    /**
     * One provider per view model. They are lateinit because initialize assigns them instead of
     * their declarations. Reading any of them before initialize has run throws
     * UninitializedPropertyAccessException. Each holds only an index that get uses to choose what
     * to build: this one holds 0 and yields an AddCategoryViewModel.
     */
    lateinit var addCategoryViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var addTagViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var analyticsViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var categoriesViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var channelDetailViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var channelViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var createChannelViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var createEpisodeViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var createHostViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var createNewShowViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var createPlaylistViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var createSochgramViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var creatorProfileViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var distributionViewModelProvider: SwitchingProvider<ViewModel>
    /**
     * The only provider for a view model in the common package rather than the creator or listener
     * packages. Its map key has to spell that package, or the lookup by class name will not find
     * it.
     */
    lateinit var editProfileViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var editSochgramViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var episodeDetailViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var episodesViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var exploreViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var forgetPasswordViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var homeViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var hostDetailViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var hostsViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var importShowViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var likedEpisodesViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var listenerProfileViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var liveBroadcastViewModelProvider: SwitchingProvider<ViewModel>
    /**
     * Index 27. It builds its view model around a ChannelRepository, the same repository type that
     * the channel screens at indexes 4 to 6 use.
     */
    lateinit var messagesViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var monetisationDetailViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var monetisationViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var myPlaylistEpisodesViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var myPlaylistViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var notificationViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var savedEpisodesViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var savedSochgramsViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var searchViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var sendProposalToSponsorViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var showAllEpisodeListViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var showDetailViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var showsViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var signInViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var signUpViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var sochgramsViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var sponsorDetailViewModelProvider: SwitchingProvider<ViewModel>
    lateinit var upgradePlanViewModelProvider: SwitchingProvider<ViewModel>
    /**
     * Last of the 46 providers, with index 45. The capacity of 46 passed to MapBuilder in
     * getHiltViewModelMap equals this count.
     */
    lateinit var upgradeToProViewModelProvider: SwitchingProvider<ViewModel>

    /**
     * Gives every provider the same singleton component and this component, plus an index that
     * counts up from 0 to 45 in declaration order. The index alone tells a SwitchingProvider which
     * view model to build. If these lines are reordered without changing the matching branches in
     * get, a key produces the wrong class. For example, swapping indexes 0 and 1 would make the
     * AddCategoryViewModel key yield an AddTagViewModel, and the cast in get would not catch it.
     */
    private fun initialize() {
        // Passing this while still constructing is fine here, because SwitchingProvider only
        // stores the reference. It reads the component's singletonCImpl later, inside get, after
        // construction has finished.
        this.addCategoryViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 0)
        this.addTagViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 1)
        this.analyticsViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 2)
        this.categoriesViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 3)
        this.channelDetailViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 4)
        this.channelViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 5)
        this.createChannelViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 6)
        this.createEpisodeViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 7)
        this.createHostViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 8)
        this.createNewShowViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 9)
        this.createPlaylistViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 10)
        this.createSochgramViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 11)
        this.creatorProfileViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 12)
        this.distributionViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 13)
        // Index 14 selects the branch that gives EditProfileViewModel a new EditProfileRepository
        // built on the auth service.
        this.editProfileViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 14)
        this.editSochgramViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 15)
        this.episodeDetailViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 16)
        this.episodesViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 17)
        this.exploreViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 18)
        this.forgetPasswordViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 19)
        this.homeViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 20)
        this.hostDetailViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 21)
        this.hostsViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 22)
        this.importShowViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 23)
        this.likedEpisodesViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 24)
        this.listenerProfileViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 25)
        this.liveBroadcastViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 26)
        this.messagesViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 27)
        this.monetisationDetailViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 28)
        this.monetisationViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 29)
        this.myPlaylistEpisodesViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 30)
        this.myPlaylistViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 31)
        this.notificationViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 32)
        this.savedEpisodesViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 33)
        this.savedSochgramsViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 34)
        this.searchViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 35)
        this.sendProposalToSponsorViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 36)
        this.showAllEpisodeListViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 37)
        this.showDetailViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 38)
        this.showsViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 39)
        this.signInViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 40)
        this.signUpViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 41)
        this.sochgramsViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 42)
        this.sponsorDetailViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 43)
        this.upgradePlanViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 44)
        // 45 is the highest index that get handles. Any provider created with 46 or more would
        // reach the AssertionError branch on its first get.
        this.upgradeToProViewModelProvider = SwitchingProvider<ViewModel>(singletonCImpl, this, 45)
    }

    /**
     * Builds a new map on every call, presized for 46 entries, linking each view model's fully
     * qualified class name to its provider. Hilt's view model factory finds the provider for a
     * requested class by this name, so a key whose package or class name does not match leaves
     * that view model with no entry. The casts only widen SwitchingProvider<ViewModel> to
     * Provider<ViewModel>. Building the map creates no view model. A view model is created only
     * when a provider's get is called.
     */
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = MapBuilder.newMapBuilder<String, Provider<ViewModel>>(46).put("com.eltetix.app.eltetix.ui.listener.viewmodels.AddCategoryViewModel", (this.addCategoryViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.AddTagViewModel", (this.addTagViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.AnalyticsViewModel", (this.analyticsViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.CategoriesViewModel", (this.categoriesViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelDetailViewModel", (this.channelDetailViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelViewModel", (this.channelViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.CreateChannelViewModel", (this.createChannelViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.CreateEpisodeViewModel", (this.createEpisodeViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.CreateHostViewModel", (this.createHostViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.CreateNewShowViewModel", (this.createNewShowViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.CreatePlaylistViewModel", (this.createPlaylistViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.CreateSochgramViewModel", (this.createSochgramViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.CreatorProfileViewModel", (this.creatorProfileViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.DistributionViewModel", (this.distributionViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel", (this.editProfileViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.EditSochgramViewModel", (this.editSochgramViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodeDetailViewModel", (this.episodeDetailViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodesViewModel", (this.episodesViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.ExploreViewModel", (this.exploreViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.ForgetPasswordViewModel", (this.forgetPasswordViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.HomeViewModel", (this.homeViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.HostDetailViewModel", (this.hostDetailViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.HostsViewModel", (this.hostsViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.ImportShowViewModel", (this.importShowViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.LikedEpisodesViewModel", (this.likedEpisodesViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.ListenerProfileViewModel", (this.listenerProfileViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.LiveBroadcastViewModel", (this.liveBroadcastViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.MessagesViewModel", (this.messagesViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel", (this.monetisationDetailViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel", (this.monetisationViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistEpisodesViewModel", (this.myPlaylistEpisodesViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistViewModel", (this.myPlaylistViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.NotificationViewModel", (this.notificationViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.SavedEpisodesViewModel", (this.savedEpisodesViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.SavedSochgramsViewModel", (this.savedSochgramsViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.SearchViewModel", (this.searchViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.SendProposalToSponsorViewModel", (this.sendProposalToSponsorViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.ShowAllEpisodeListViewModel", (this.showAllEpisodeListViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.ShowDetailViewModel", (this.showDetailViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.ShowsViewModel", (this.showsViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel", (this.signInViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel", (this.signUpViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.listener.viewmodels.SochgramsViewModel", (this.sochgramsViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.SponsorDetailViewModel", (this.sponsorDetailViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradePlanViewModel", (this.upgradePlanViewModelProvider as Provider<ViewModel>)).put("com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradeToProViewModel", (this.upgradeToProViewModelProvider as Provider<ViewModel>)).build()

    /**
     * Runs initialize while the object is being constructed. This ensures every lateinit provider
     * is assigned before the constructor returns, and so before getHiltViewModelMap can read them.
     */
    init {
        this.initialize()
    }

    /**
     * One Provider class that serves all 46 view models: the index chosen at creation decides
     * which branch of get runs. It keeps no instance it has built, so every get call makes a new
     * repository and a new view model. T is ViewModel at every place this component creates one.
     */
    class SwitchingProvider<T>(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl, viewModelCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ViewModelCImpl, id: Int) : Provider<T> {
        /**
         * The singleton component. Only the branch for index 23 reads it directly. The other
         * branches reach the same object through viewModelCImpl.singletonCImpl, since initialize
         * passes that very property as this argument.
         */
        val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

        /**
         * The owning view model component. The branches use it to reach its singletonCImpl and,
         * through that, provideRetrofitServiceProvider and provideAuthRetrofitServiceProvider.
         */
        val viewModelCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ViewModelCImpl

        /**
         * Branch selector for get. Values 0 through 45 have branches; initialize assigns each
         * once, and no two providers share a value.
         */
        val id: Int

        /**
         * Copies the constructor arguments into the vals. Since all three are val, a provider's
         * component references and index never change after creation.
         */
        init {
            this.singletonCImpl = singletonCImpl
            this.viewModelCImpl = viewModelCImpl
            this.id = id
        }

        /**
         * Builds and returns the object for this provider's index. Each branch asks the singleton
         * component for one or two Retrofit-based services, wraps them in a repository and passes
         * that repository to the view model constructor. Repositories that take two services
         * receive the one from provideRetrofitServiceProvider first and the one from
         * provideAuthRetrofitServiceProvider second in every such branch. The cast to T is
         * unchecked because of type erasure, so a mismatch would surface only where the caller
         * uses the result.
         */
        override fun get(): T {
            // An id of 3 takes the branch that gives CategoriesViewModel a CategoriesRepository
            // built on the plain service only. An id outside 0 to 45, such as 46, falls to else
            // and throws an AssertionError that carries that number.
            when (id) {
                // Shares its repository type with index 42, but each branch makes its own
                // SochgramsRepository. Both pass the plain and the auth service, in that order.
                0 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.AddCategoryViewModel 
                    return AddCategoryViewModel(SochgramsRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // One of only two branches, with index 3, whose repository gets the service from
                // provideRetrofitServiceProvider alone rather than the auth one.
                1 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.AddTagViewModel 
                    return AddTagViewModel(TagsRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get())) as T
                }
                // Auth service only, as in most branches below. Only the branches at indexes 1 and
                // 3 use the plain service alone.
                2 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.AnalyticsViewModel 
                    return AnalyticsViewModel(AnalyticsRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                3 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.CategoriesViewModel 
                    return CategoriesViewModel(CategoriesRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get())) as T
                }
                // Indexes 4, 5, 6 and 27 all build a ChannelRepository, and each call makes a
                // separate instance. These view models therefore share no repository state through
                // this provider.
                4 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelDetailViewModel 
                    return ChannelDetailViewModel(ChannelRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                5 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelViewModel 
                    return ChannelViewModel(ChannelRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Same repository construction as indexes 4 and 5. Only the view model class
                // differs.
                6 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.CreateChannelViewModel 
                    return CreateChannelViewModel(ChannelRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Indexes 7, 16 and 17 each wrap the auth service in a new EpisodesRepository, so
                // creating, detailing and listing episodes go through the same repository type.
                7 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.CreateEpisodeViewModel 
                    return CreateEpisodeViewModel(EpisodesRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Indexes 8, 21 and 22 each build a HostsRepository on the auth service.
                8 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.CreateHostViewModel 
                    return CreateHostViewModel(HostsRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Indexes 9, 38 and 39 each build a ShowsRepository on the auth service.
                9 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.CreateNewShowViewModel 
                    return CreateNewShowViewModel(ShowsRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // CreatePlaylistRepository is used only here. Index 31 uses MyPlaylistRepository
                // instead.
                10 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.CreatePlaylistViewModel 
                    return CreatePlaylistViewModel(CreatePlaylistRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                11 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.CreateSochgramViewModel 
                    return CreateSochgramViewModel(CreateSochgramRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Indexes 12 and 25 both use ProfileRepository, one for a creator view model and
                // one for a listener view model.
                12 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.CreatorProfileViewModel 
                    return CreatorProfileViewModel(ProfileRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                13 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.DistributionViewModel 
                    return DistributionViewModel(DistributionRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // The only branch whose view model lives in the common package. Its repository
                // takes the auth service only.
                14 -> {
                    // com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel 
                    return EditProfileViewModel(EditProfileRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                15 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.EditSochgramViewModel 
                    return EditSochgramViewModel(EditSochgramRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                16 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodeDetailViewModel 
                    return EpisodeDetailViewModel(EpisodesRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                17 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodesViewModel 
                    return EpisodesViewModel(EpisodesRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // One of the branches whose repository takes both services, plain first and auth
                // second.
                18 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.ExploreViewModel 
                    return ExploreViewModel(ExploreRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Indexes 19, 40 and 41 all build an AuthRepository from both services, plain
                // first and auth second.
                19 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.ForgetPasswordViewModel 
                    return ForgetPasswordViewModel(AuthRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                20 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.HomeViewModel 
                    return HomeViewModel(HomeRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                21 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.HostDetailViewModel 
                    return HostDetailViewModel(HostsRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                22 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.HostsViewModel 
                    return HostsViewModel(HostsRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // The only branch that reads the auth service through this provider's own
                // singletonCImpl rather than through viewModelCImpl. initialize passes the same
                // singleton component for both, so it gets the same service provider.
                23 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.ImportShowViewModel 
                    return ImportShowViewModel(ImportShowRepository(singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Auth service only. LikedEpisodesRepository appears in no other branch.
                24 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.LikedEpisodesViewModel 
                    return LikedEpisodesViewModel(LikedEpisodesRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                25 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.ListenerProfileViewModel 
                    return ListenerProfileViewModel(ProfileRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Both services are passed, plain first and auth second, as with the other
                // two-argument repositories.
                26 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.LiveBroadcastViewModel 
                    return LiveBroadcastViewModel(LiveBroadcastRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Reuses the ChannelRepository type from indexes 4 to 6, with a new instance on
                // each call.
                27 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.MessagesViewModel 
                    return MessagesViewModel(ChannelRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Indexes 28, 29, 36 and 43 each build a MonetisationRepository from both
                // services, plain first and auth second.
                28 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel 
                    return MonetisationDetailViewModel(MonetisationRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                29 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel 
                    return MonetisationViewModel(MonetisationRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                30 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistEpisodesViewModel 
                    return MyPlaylistEpisodesViewModel(MyPlaylistEpisodesRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                31 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistViewModel 
                    return MyPlaylistViewModel(MyPlaylistRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                32 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.NotificationViewModel 
                    return NotificationViewModel(NotificationRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                33 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.SavedEpisodesViewModel 
                    return SavedEpisodesViewModel(SavedEpisodesRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                34 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.SavedSochgramsViewModel 
                    return SavedSochgramsViewModel(SavedSochgramsRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Auth service only. The repository is created again on every call, like all
                // others in this switch.
                35 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.SearchViewModel 
                    return SearchViewModel(SearchRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // A third MonetisationRepository branch, built exactly like those at 28 and 29.
                36 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.SendProposalToSponsorViewModel 
                    return SendProposalToSponsorViewModel(MonetisationRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                37 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.ShowAllEpisodeListViewModel 
                    return ShowAllEpisodeListViewModel(ShowAllEpisodeListRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                38 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.ShowDetailViewModel 
                    return ShowDetailViewModel(ShowsRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                39 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.ShowsViewModel 
                    return ShowsViewModel(ShowsRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Same AuthRepository construction as indexes 19 and 41. Only the view model class
                // differs.
                40 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel 
                    return SignInViewModel(AuthRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                41 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel 
                    return SignUpViewModel(AuthRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Same SochgramsRepository construction as index 0: plain service first, auth
                // second.
                42 -> {
                    // com.eltetix.app.eltetix.ui.listener.viewmodels.SochgramsViewModel 
                    return SochgramsViewModel(SochgramsRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                43 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.SponsorDetailViewModel 
                    return SponsorDetailViewModel(MonetisationRepository(viewModelCImpl.singletonCImpl.provideRetrofitServiceProvider.get(), viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // Index 44 and index 45 use different repository types, UpgradePlanRepository here
                // and UpgradeToProRepository next, both on the auth service.
                44 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradePlanViewModel 
                    return UpgradePlanViewModel(UpgradePlanRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                // The last valid index. Any higher value goes to the else branch.
                45 -> {
                    // com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradeToProViewModel 
                    return UpgradeToProViewModel(UpgradeToProRepository(viewModelCImpl.singletonCImpl.provideAuthRetrofitServiceProvider.get())) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
