/*
 * Fetches the main categories from the repository and appends their results to
 * sochgramMainCategory. It then sets a success or error state on the category LiveData, switching
 * to the main dispatcher first.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SochgramsViewModel.loadSochgramCategory() {
    // call the api here
    val result = try {
        sochgramMainCategoryResponse = repository.getSochgramMainCategoriesList()
        // The success value is only the Boolean returned by addAll; the code below reads nothing
        // but isSuccess.
        Result.success(sochgramMainCategory.addAll(sochgramMainCategoryResponse.results))
    } catch (e: ApiException) {
        Result.failure(e)
    } catch (e: NoInternetException) {
        Result.failure(e)
    } catch (e: Exception) {
        Result.failure(e)
    }
    if (result.isSuccess) {
        withContext(Dispatchers.Main) {
            // present the data here
            setSuccessState(
                sochgramMainCategory,
                _sochgramMainCategoryLiveData
            )
        }
    } else {
        withContext(Dispatchers.Main) {
            // report the error message
            result.exceptionOrNull()?.message.let {
                setErrorState(it.orEmpty(), _sochgramMainCategoryLiveData)
            }
        }
    }
}
