/*
 * Loads one monetization brand's detail by id from MonetisationRepository on the IO dispatcher and
 * reports the outcome through _monetizationBrandDetailLiveData as a State. A successful response
 * is also kept in monetizationBrandDetailResponse, so callers should read that field only after a
 * Success has been observed.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.MonetizationBrandDetailResponse
import com.eltetix.app.eltetix.data.repositories.MonetisationRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SponsorDetailViewModel(
    private val repository: MonetisationRepository
) : ViewModel() {

    /**
     * Assigned only when the repository call returns; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var monetizationBrandDetailResponse: MonetizationBrandDetailResponse

    @JvmField var brandName = MutableLiveData<String>()
    @JvmField var budget = MutableLiveData<String>()
    @JvmField var community = MutableLiveData<String>()
    @JvmField var duration = MutableLiveData<String>()
    @JvmField var adDelivery = MutableLiveData<String>()
    @JvmField var rolls = MutableLiveData<String>()

    val _monetizationBrandDetailLiveData = MutableLiveData<State<MonetizationBrandDetailResponse>>()

    fun getMonetizationBrandDetail(brandId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The outcome is recorded in these two locals so that exactly one State is posted per
            // call, after the try block finishes.
            var success = true
            var message: String? = null

            try {
                val response = repository.getMonetizationBrandDetail(brandId)
                monetizationBrandDetailResponse = response
            } catch (apiException: ApiException) {
                success = false
                message = apiException.message
            } catch (noInternetException: NoInternetException) {
                success = false
                message = noInternetException.message
            } catch (exception: Exception) {
                success = false
                message = exception.message
            }

            if (success) {
                withContext(Dispatchers.Main) {
                    _monetizationBrandDetailLiveData.postValue(State.Success(monetizationBrandDetailResponse))
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A null exception message becomes an empty string, so the Error state always
                    // carries non-null text.
                    _monetizationBrandDetailLiveData.postValue(State.Error(message ?: ""))
                }
            }
        }
    }
}
