/*
 * Fetches the main categories from the repository on an IO coroutine and reports progress through
 * categoryListLiveData as Loading, then Success or Error, each wrapped in Event. Results replace
 * the contents of categoryList, and Success carries that same list object.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.SochgramMainCategoriesResponse
import com.eltetix.app.eltetix.data.repositories.SochgramsRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddCategoryViewModel (
    val repository: SochgramsRepository
) : ViewModel() {

    /**
     * Reading this before the first successful fetch throws UninitializedPropertyAccessException.
     */
    lateinit var categoryListResponse: SochgramMainCategoriesResponse
    var categoryList = ArrayList<SochgramMainCategoriesResponse.Result>()
    var selectedCategoryList = ArrayList<String>()
    val _categoryListLiveData =
        MutableLiveData<Event<State<ArrayList<SochgramMainCategoriesResponse.Result>>>>()
    val categoryListLiveData: LiveData<Event<State<ArrayList<SochgramMainCategoriesResponse.Result>>>>
        get() = _categoryListLiveData

    // ------------------- getCategoryList -----------------------
    fun getCategoryList() {

        // Loading is posted before the coroutine starts, so observers receive it ahead of any
        // result.
        _categoryListLiveData.postValue(Event(State.Loading()))

        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                categoryListResponse = repository.getSochgramMainCategoriesList()

                // Clearing first makes each successful call replace the list rather than append to
                // it; if the repository call throws, the old contents stay.
                categoryList.clear()

                // Only whether this block finished matters; the Boolean from addAll is never read.
                Result.success(categoryList.addAll(categoryListResponse.results))
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                // Any other exception becomes an Error in the same way as the two specific types.
                Result.failure(e)
            }

            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    _categoryListLiveData.postValue(Event(State.Success(categoryList)))
                }
            }
            else{
                // A throwable with no message produces an Error carrying an empty string.
                val throwable = result.exceptionOrNull()
                withContext(Dispatchers.Main) {
                    _categoryListLiveData.postValue(
                        Event(
                            State.Error(
                                throwable?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }

}
