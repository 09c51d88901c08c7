/*
 * Holds the Explore screen's lists and publishes each one as LiveData of State, so views can
 * observe Loading, then Success or Error. Most get...List methods follow the same path. On the
 * calling thread, a first load clears the list and posts Loading, while a later page strips the
 * trailing null placeholder. The method then fetches one page from ExploreRepository on the IO
 * dispatcher, appends the results, stores the response count in totalRecordCount and switches to
 * Main to publish the outcome. The fields page, offset, categoryId, hostId and totalRecordCount
 * are shared by all of these lists, so callers set them before a load. checkForLoadMoreItems gates
 * further pages with the _loadMoreListLiveData flag, which init starts at false.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.BannerResponse
import com.eltetix.app.eltetix.data.models.CategoriesShowsListResponse
import com.eltetix.app.eltetix.data.models.NewReleasedListResponse
import com.eltetix.app.eltetix.data.models.NotificationCountResponse
import com.eltetix.app.eltetix.data.models.PlaylistAllShowsModel
import com.eltetix.app.eltetix.data.models.PopularCategoriesListResponse
import com.eltetix.app.eltetix.data.models.PopularShowsListResponse
import com.eltetix.app.eltetix.data.models.RecommendedHostShowsListResponse
import com.eltetix.app.eltetix.data.models.EltetixAllShowsListResponse
import com.eltetix.app.eltetix.data.models.EltetixOriginalsListResponse
import com.eltetix.app.eltetix.data.models.EltetixPlaylistResponse
import com.eltetix.app.eltetix.data.models.EltetixRecommendationsListResponse
import com.eltetix.app.eltetix.data.models.TopChartsListResponse
import com.eltetix.app.eltetix.data.models.TopEpisodesListResponse
import com.eltetix.app.eltetix.data.repositories.ExploreRepository
import com.eltetix.app.eltetix.ui.common.library.imageSlider.SlideModel
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes its ExploreRepository through the constructor, so whatever creates this view model must
 * supply it; every network request below goes through that repository.
 */
class ExploreViewModel(
    val repository: ExploreRepository
) : ViewModel() {

    /**
     * Remembered from the last getCategoriesShowsList call; the request itself uses that method's
     * argument, not this field.
     */
    var categoryId = 0
    /**
     * Paging cursor used only by getPopularCategoriesList, where 0 marks a fresh load that clears
     * the list and posts Loading; the other lists page by page number instead.
     */
    var offset = 0
    /**
     * Overwritten by every successful load with that response's count, so after switching lists it
     * holds the last loaded list's total; checkForLoadMoreItems compares the loaded item count
     * against it.
     */
    var totalRecordCount = 0

    var toolbarTitle = ""
    var showType = ""
    /**
     * Passed unchanged to the repository by getRecommendedHostShowsList.
     */
    var hostId = ""
    /**
     * Page number for the page-based loaders, where 1 means a fresh load; these loaders read it
     * but never change it.
     */
    var page = 1

    /**
     * Each response is assigned on the IO thread when its request succeeds; reading one before its
     * first successful load throws UninitializedPropertyAccessException.
     */
    lateinit var bannerResponse: BannerResponse
    lateinit var eltetixRecommendationsListResponse: EltetixRecommendationsListResponse
    lateinit var subscribeShowResponse: EltetixRecommendationsListResponse
    lateinit var recommendedHostShowsListResponse: RecommendedHostShowsListResponse
    lateinit var topEpisodesListResponse: TopEpisodesListResponse
    lateinit var topChartsListResponse: TopChartsListResponse
    lateinit var newReleasedListResponse: NewReleasedListResponse
    lateinit var popularShowsListResponse: PopularShowsListResponse
    lateinit var popularCategoriesListResponse: PopularCategoriesListResponse
    lateinit var categoriesShowsListResponse: CategoriesShowsListResponse
    lateinit var eltetixOriginalsListResponse: EltetixOriginalsListResponse
    lateinit var eltetixAllShowsListResponse: EltetixAllShowsListResponse

    lateinit var eltetixPlaylistListResponse: EltetixPlaylistResponse
    lateinit var eltetixPlayistShowsResponse: PlaylistAllShowsModel
    lateinit var notificationCountResponse: NotificationCountResponse

    var bannerImageList = ArrayList<SlideModel>()
    /**
     * Elements are nullable so a null entry can sit at the end as a placeholder, which the
     * page-based loaders remove before appending the next page.
     */
    var eltetixRecommendationsList = ArrayList<EltetixRecommendationsListResponse.Result?>()
    var subscribeShowList = ArrayList<EltetixRecommendationsListResponse.Result?>()
    var recommendedHostShowsList = ArrayList<RecommendedHostShowsListResponse.Result?>()
    var topEpisodesList = ArrayList<TopEpisodesListResponse.Result?>()
    var topChartsList = ArrayList<TopChartsListResponse.Result?>()
    var newReleasedList = ArrayList<NewReleasedListResponse.Result?>()
    var popularShowsList = ArrayList<PopularShowsListResponse.Result?>()
    var popularCategoriesList = ArrayList<PopularCategoriesListResponse.Result?>()
    var categoriesShowsList = ArrayList<CategoriesShowsListResponse.Result?>()
    var eltetixOriginalsList = ArrayList<EltetixOriginalsListResponse.Result?>()
    var eltetixAllShowsList = ArrayList<EltetixAllShowsListResponse.Result?>()
    var eltetixPlaylistList = ArrayList<EltetixPlaylistResponse.Result?>()
    /**
     * Unlike the lists above, this list holds non-null elements.
     */
    var bannerList = ArrayList<BannerResponse.Result>()

    /**
     * True while a next-page load is in flight; checkForLoadMoreItems starts no other load until
     * it is false again, and several failure branches below reset it.
     */
    val _loadMoreListLiveData = MutableLiveData<Boolean>()
    val loadMoreListLiveData: LiveData<Boolean> get() = _loadMoreListLiveData
    /**
     * Each list pairs a MutableLiveData written by this class with a read-only LiveData getter for
     * observers; the values are State objects: Loading on a fresh load, then Success or Error
     * after each fetch.
     */
    val _eltetixRecommendationsListLiveData =
        MutableLiveData<State<ArrayList<EltetixRecommendationsListResponse.Result?>>>()
    val eltetixRecommendationsListLiveData: LiveData<State<ArrayList<EltetixRecommendationsListResponse.Result?>>> get() = _eltetixRecommendationsListLiveData
    val _subscribeShowListLiveData =
        MutableLiveData<State<ArrayList<EltetixRecommendationsListResponse.Result?>>>()
    val subscribeShowListLiveData: LiveData<State<ArrayList<EltetixRecommendationsListResponse.Result?>>> get() = _subscribeShowListLiveData
    val _recommendedHostShowsListLiveData =
        MutableLiveData<State<ArrayList<RecommendedHostShowsListResponse.Result?>>>()
    val recommendedHostShowsListLiveData: LiveData<State<ArrayList<RecommendedHostShowsListResponse.Result?>>> get() = _recommendedHostShowsListLiveData
    val _topEpisodesListLiveData =
        MutableLiveData<State<ArrayList<TopEpisodesListResponse.Result?>>>()
    val topEpisodesListLiveData: LiveData<State<ArrayList<TopEpisodesListResponse.Result?>>> get() = _topEpisodesListLiveData
    val _topChartsListLiveData = MutableLiveData<State<ArrayList<TopChartsListResponse.Result?>>>()
    val topChartsListLiveData: LiveData<State<ArrayList<TopChartsListResponse.Result?>>> get() = _topChartsListLiveData
    val _newReleasedListLiveData =
        MutableLiveData<State<ArrayList<NewReleasedListResponse.Result?>>>()
    val newReleasedListLiveData: LiveData<State<ArrayList<NewReleasedListResponse.Result?>>> get() = _newReleasedListLiveData
    val _popularShowsListLiveData =
        MutableLiveData<State<ArrayList<PopularShowsListResponse.Result?>>>()
    val popularShowsListLiveData: LiveData<State<ArrayList<PopularShowsListResponse.Result?>>> get() = _popularShowsListLiveData
    val _popularCategoriesListLiveData =
        MutableLiveData<State<ArrayList<PopularCategoriesListResponse.Result?>>>()
    val popularCategoriesListLiveData: LiveData<State<ArrayList<PopularCategoriesListResponse.Result?>>> get() = _popularCategoriesListLiveData
    val _categoriesShowsListLiveData =
        MutableLiveData<State<ArrayList<CategoriesShowsListResponse.Result?>>>()
    val categoriesShowsListLiveData: LiveData<State<ArrayList<CategoriesShowsListResponse.Result?>>> get() = _categoriesShowsListLiveData
    val _eltetixOriginalsListLiveData =
        MutableLiveData<State<ArrayList<EltetixOriginalsListResponse.Result?>>>()
    val eltetixOriginalsListLiveData: LiveData<State<ArrayList<EltetixOriginalsListResponse.Result?>>> get() = _eltetixOriginalsListLiveData
    val _eltetixAllShowsListLiveData =
        MutableLiveData<State<ArrayList<EltetixAllShowsListResponse.Result?>>>()
    val eltetixAllShowsListLiveData: LiveData<State<ArrayList<EltetixAllShowsListResponse.Result?>>> get() = _eltetixAllShowsListLiveData

    val _eltetixPlaylistListLiveData =
        MutableLiveData<State<ArrayList<EltetixPlaylistResponse.Result?>>>()
    val eltetixPlaylistListLiveData: LiveData<State<ArrayList<EltetixPlaylistResponse.Result?>>> get() = _eltetixPlaylistListLiveData
    /**
     * Unlike the list holders, this one and the notification count carry their State inside an
     * Event.
     */
    val _eltetixPlayistShowsLiveData =
        MutableLiveData<Event<State<PlaylistAllShowsModel>>>()
    val eltetixPlayistShowsLiveData: LiveData<Event<State<PlaylistAllShowsModel>>> get() = _eltetixPlayistShowsLiveData
    val _bannerLiveData = MutableLiveData<State<ArrayList<BannerResponse.Result>>>()
    val bannerLiveData: LiveData<State<ArrayList<BannerResponse.Result>>> get() = _bannerLiveData
    val _notificationCountLiveData = MutableLiveData<Event<State<NotificationCountResponse>>>()
    val notificationCountLiveData: LiveData<Event<State<NotificationCountResponse>>> get() = _notificationCountLiveData

    init {
        // Seeds the flag so the !! in checkForLoadMoreItems never meets null; because this uses
        // setValue, the view model has to be constructed on the main thread.
        _loadMoreListLiveData.value = false
    }

    /**
     * Post a list or an error to one of the list LiveData above; the load handlers call these.
     */
    fun <T> postSuccessState(data: T, liveData: MutableLiveData<State<T>>) =
        liveData.postValue(State.Success(data))

    /**
     * postValue may be called from any thread; if several values are posted before the main thread
     * runs, observers receive only the last one.
     */
    fun <T> postErrorState(message: String, liveData: MutableLiveData<State<T>>) =
        liveData.postValue(State.Error(message))

    /**
     * The banner, playlist-label and subscribed-show requests run on the IO dispatcher through
     * their loaders, which publish the outcome on the main thread.
     */
    fun getBannerData() {
        // viewModelScope cancels this coroutine when the view model is cleared, and the same holds
        // for the two launches below.
        viewModelScope.launch(Dispatchers.IO) { fetchBannerData() }
    }

    fun getEltetixPlaylistLabelList() {
        viewModelScope.launch(Dispatchers.IO) { loadEltetixPlaylistLabelList() }
    }

    fun getSubscribeShowList() {
        // The work runs by invoking an ExploreViewModelGetSubscribeShowList built around this view
        // model, inside an IO coroutine.
        viewModelScope.launch(Dispatchers.IO) { ExploreViewModelGetSubscribeShowList(this@ExploreViewModel)() }
    }

    /**
     * Call from the main thread, since it writes the flag with setValue. Example: firstVisibleItem
     * 10, visibleItemCount 10, totalItemCount 20, totalRecordCount 45. The flag is false, 20 < 45
     * and 10 + 10 >= 20, so the flag becomes true and loadMoreItems runs. With totalItemCount 45
     * nothing happens, because every record is already loaded.
     */
    fun checkForLoadMoreItems(
        firstVisibleItem: Int,
        totalItemCount: Int,
        visibleItemCount: Int,
        fromUser: Boolean
    ) {
        // Start loading the next page once the end of the loaded items is visible
        if (_loadMoreListLiveData.value!!.not() && totalItemCount < totalRecordCount) {
            if (firstVisibleItem + visibleItemCount >= totalItemCount && visibleItemCount >= 0) {
                // Set before launching, so a second scroll callback arriving before the coroutine
                // starts already sees true and does nothing.
                _loadMoreListLiveData.value = true
                // No dispatcher is given, so this runs on viewModelScope's main dispatcher;
                // fromUser is passed through unchanged.
                viewModelScope.launch {
                    loadMoreItems(fromUser)
                }
            }
        }
    }

    /**
     * For page 1 this must run on the main thread, because it sets Loading with setValue. Example:
     * page 1 empties the list first; page 2 with [a, b, null] becomes [a, b], and the fetched
     * results are appended after b.
     */
    fun getCategoriesShowsList(categoryId: Int) {
        this.categoryId = categoryId
        if (page == 1) {
            categoriesShowsList.clear()
            _categoriesShowsListLiveData.value = State.Loading()
        } else if (!categoriesShowsList.isEmpty()) {
            // Drop the trailing null placeholder before the next page is appended
            if (categoriesShowsList.last() == null) {
                categoriesShowsList.removeAt(categoriesShowsList.size - 1)
            }
        }
        // Inside this coroutine categoryId refers to the parameter, not the field.
        viewModelScope.launch(Dispatchers.IO) {
            // All three catch clauses wrap the exception the same way, so an ApiException, a
            // NoInternetException or any other Exception becomes a failed Result rather than
            // escaping the coroutine.
            val result = try {
                categoriesShowsListResponse =
                    repository.getCategoriesShowsList(categoryId, page)
                // The list and totalRecordCount are changed here on the IO thread; only the
                // publish step below runs on Main.
                categoriesShowsList.addAll(categoriesShowsListResponse.results)
                totalRecordCount = categoriesShowsListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // onSuccess and onFailure are inline, which is why their lambdas may call the
            // suspending withContext; switching to Main lets the publish steps use setValue.
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    publishCategoriesShows()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    publishCategoriesShowsFailure(it)
                }
            }
        }
    }

    /**
     * Same flow as getCategoriesShowsList without a category: page 1 clears the list and posts
     * Loading from the main thread, while later pages drop the trailing null and append.
     */
    fun getNewReleasedList() {
        if (page == 1) {
            newReleasedList.clear()
            _newReleasedListLiveData.value = State.Loading()
        } else if (!newReleasedList.isEmpty()) {
            if (newReleasedList.last() == null) {
                newReleasedList.removeAt(newReleasedList.size - 1)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                newReleasedListResponse = repository.getNewReleasedList(page)
                newReleasedList.addAll(newReleasedListResponse.results)
                totalRecordCount = newReleasedListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    publishNewReleased()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    publishNewReleasedFailure(it)
                }
            }
        }
    }

    /**
     * Pages by offset rather than page. Offset 0 is the fresh load; any other value keeps the list
     * and appends whatever the repository returns for that offset.
     */
    fun getPopularCategoriesList() {
        if (offset == 0) {
            popularCategoriesList.clear()
            _popularCategoriesListLiveData.value = State.Loading()
        } else if (!popularCategoriesList.isEmpty()) {
            if (popularCategoriesList.last() == null) {
                popularCategoriesList.removeAt(popularCategoriesList.size - 1)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                popularCategoriesListResponse =
                    repository.getPopularCategoriesList(offset)
                popularCategoriesList.addAll(popularCategoriesListResponse.results)
                totalRecordCount = popularCategoriesListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    postPopularCategoriesListSuccess()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // message.toString() turns a missing message into the text "null". Resetting
                    // the flag lets checkForLoadMoreItems try again on the next scroll.
                    _popularCategoriesListLiveData.value = State.Error(it.message.toString())
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    /**
     * Page-based like getNewReleasedList; the first page must be requested from the main thread.
     */
    fun getPopularShowsList() {
        if (page == 1) {
            popularShowsList.clear()
            _popularShowsListLiveData.value = State.Loading()
        } else if (!popularShowsList.isEmpty()) {
            if (popularShowsList.last() == null) {
                popularShowsList.removeAt(popularShowsList.size - 1)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                popularShowsListResponse =
                    repository.getPopularShowsList(page)
                popularShowsList.addAll(popularShowsListResponse.results)
                totalRecordCount = popularShowsListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    // Publishing on success is handed to a PopularShowsListLoadedHandler built
                    // around this view model.
                    PopularShowsListLoadedHandler(this@ExploreViewModel).run()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // Error text comes from the exception message, and the flag reset allows a
                    // retry, as in the popular categories loader.
                    _popularShowsListLiveData.value = State.Error(it.message.toString())
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    /**
     * Not paged: every call clears the list and loads the shows for hostId. It posts Loading with
     * postValue, so unlike the others it may be called off the main thread, and it never touches
     * the load-more flag.
     */
    fun getRecommendedHostShowsList() {
        recommendedHostShowsList.clear()
        _recommendedHostShowsListLiveData.postValue(State.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                recommendedHostShowsListResponse =
                    repository.getRecommendedHostShowsList(hostId)
                recommendedHostShowsList.addAll(recommendedHostShowsListResponse.results)
                // This still overwrites the shared totalRecordCount, which affects the next
                // checkForLoadMoreItems check for whatever list is on screen.
                totalRecordCount = recommendedHostShowsListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    // Success and Error are set directly here rather than through a separate
                    // handler.
                    _recommendedHostShowsListLiveData.value = State.Success(recommendedHostShowsList)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    _recommendedHostShowsListLiveData.value = State.Error(it.message.toString())
                }
            }
        }
    }

    /**
     * Page-based in the same way as the loaders above; its success step is handed to
     * EltetixAllShowsListLoadedHandler.
     */
    fun getEltetixAllShowsList() {
        if (page == 1) {
            eltetixAllShowsList.clear()
            _eltetixAllShowsListLiveData.value = State.Loading()
        } else if (!eltetixAllShowsList.isEmpty()) {
            if (eltetixAllShowsList.last() == null) {
                eltetixAllShowsList.removeAt(eltetixAllShowsList.size - 1)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                eltetixAllShowsListResponse =
                    repository.getEltetixAllShowsList(page)
                eltetixAllShowsList.addAll(eltetixAllShowsListResponse.results)
                totalRecordCount = eltetixAllShowsListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    EltetixAllShowsListLoadedHandler(this@ExploreViewModel).run()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // A failure resets the load-more flag so a later scroll can request the page
                    // again.
                    _eltetixAllShowsListLiveData.value = State.Error(it.message.toString())
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    /**
     * Same page-based flow; EltetixOriginalsListLoadedHandler takes the success step.
     */
    fun getEltetixOriginalsList() {
        if (page == 1) {
            eltetixOriginalsList.clear()
            _eltetixOriginalsListLiveData.value = State.Loading()
        } else if (!eltetixOriginalsList.isEmpty()) {
            if (eltetixOriginalsList.last() == null) {
                eltetixOriginalsList.removeAt(eltetixOriginalsList.size - 1)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                eltetixOriginalsListResponse =
                    repository.getEltetixOriginalsList(page)
                eltetixOriginalsList.addAll(eltetixOriginalsListResponse.results)
                totalRecordCount = eltetixOriginalsListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    EltetixOriginalsListLoadedHandler(this@ExploreViewModel).run()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    _eltetixOriginalsListLiveData.value = State.Error(it.message.toString())
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    /**
     * Same page-based flow; success and error are published through showEltetixRecommendationsList
     * and showEltetixRecommendationsListError.
     */
    fun getEltetixRecommendationsList() {
        if (page == 1) {
            eltetixRecommendationsList.clear()
            _eltetixRecommendationsListLiveData.value = State.Loading()
        } else if (!eltetixRecommendationsList.isEmpty()) {
            if (eltetixRecommendationsList.last() == null) {
                eltetixRecommendationsList.removeAt(eltetixRecommendationsList.size - 1)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                eltetixRecommendationsListResponse =
                    repository.getEltetixRecommendationsList(page)
                eltetixRecommendationsList.addAll(eltetixRecommendationsListResponse.results)
                totalRecordCount = eltetixRecommendationsListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    showEltetixRecommendationsList()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // Passes the whole Result, not only the exception, to the error step.
                    showEltetixRecommendationsListError(result)
                }
            }
        }
    }

    /**
     * Page-based like the others. Both outcomes go to objects built around this view model and
     * invoked as functions, and the failure one also receives the Result.
     */
    fun getTopChartsList() {
        if (page == 1) {
            topChartsList.clear()
            _topChartsListLiveData.value = State.Loading()
        } else if (!topChartsList.isEmpty()) {
            if (topChartsList.last() == null) {
                topChartsList.removeAt(topChartsList.size - 1)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                topChartsListResponse =
                    repository.getTopChartsList(page)
                topChartsList.addAll(topChartsListResponse.results)
                totalRecordCount = topChartsListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    ExploreViewModelGetTopChartsListSuccess(this@ExploreViewModel)()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ExploreViewModelGetTopChartsListFailure(this@ExploreViewModel, result)()
                }
            }
        }
    }

    /**
     * Mirrors getTopChartsList for top episodes, including the objects invoked for success and
     * failure.
     */
    fun getTopEpisodesList() {
        if (page == 1) {
            topEpisodesList.clear()
            _topEpisodesListLiveData.value = State.Loading()
        } else if (!topEpisodesList.isEmpty()) {
            if (topEpisodesList.last() == null) {
                topEpisodesList.removeAt(topEpisodesList.size - 1)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                topEpisodesListResponse =
                    repository.getTopEpisodesList(page)
                topEpisodesList.addAll(topEpisodesListResponse.results)
                totalRecordCount = topEpisodesListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    ExploreViewModelGetTopEpisodesListSuccess(this@ExploreViewModel)()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ExploreViewModelGetTopEpisodesListFailure(this@ExploreViewModel, result)()
                }
            }
        }
    }
}
