/*
 * Holds the state for a creator's proposal to a sponsor and sends it as one multipart request. Two
 * fetches load the native and host-read sponsorships from the repository, keep the results, and
 * rebuild placeholder lists that line up with them by index. createMonetization then wraps the
 * chosen show, sponsor, pitch text, optional image and audio files and those placeholder lists
 * into request bodies. Each coroutine posts an Event wrapping State.Success or State.Error to its
 * own LiveData. The placeholder lists must be filled by the fetches before createMonetization
 * runs, or empty JSON arrays are sent.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.eltetix.app.eltetix.data.models.CreateMonetizationResponse
import com.eltetix.app.eltetix.data.models.HostReadRolls
import com.eltetix.app.eltetix.data.models.HostReadSponsorshipsResponse
import com.eltetix.app.eltetix.data.models.NativeSponsors
import com.eltetix.app.eltetix.data.models.NativeSponsorshipsResponse
import com.eltetix.app.eltetix.data.models.ShowEpisodeListResponse
import com.eltetix.app.eltetix.data.repositories.MonetisationRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Every repository call runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
class SendProposalToSponsorViewModel(val repository: MonetisationRepository) :
    ViewModel() {

    /**
     * Both are sent as plain-text parts with AppConstants.MEDIA_TYPE, as they stand when
     * createMonetization runs.
     */
    var monetizedShow = ""
    var chosenSponsor = ""
    /**
     * A null or blank path means createMonetization attaches no audio part.
     */
    var monetizationPitchAudioPath: String? = null
    /**
     * A null or blank path means createMonetization attaches no image part.
     */
    var listenerStatsImagePath: String? = null
    var isListenerStatsImageSelected: Boolean = false
    var isNewPitchAudioSelected: Boolean = false

    /**
     * Rebuilt with one blank entry per host-read sponsorship, so index i matches
     * hostReadRollList[i] and hostReadSponsorshipList[i].
     */
    var numberOfEpisodes = arrayListOf<String>()
    var nativeSponsorsList = arrayListOf<NativeSponsors>()
    var hostReadRollList = arrayListOf<HostReadRolls>()
    var showEpisodeList = arrayListOf<ShowEpisodeListResponse.Result>()

    /**
     * monetizationPitch is read through value, so an unset pitch becomes a null argument rather
     * than a text part.
     */
    var brandName = MutableLiveData<String>()
    var monetizationPitch = MutableLiveData<String>()

    /**
     * Reading this before a fetch has succeeded throws UninitializedPropertyAccessException.
     */
    lateinit var nativeSponsorshipListResponse: NativeSponsorshipsResponse
    var nativeSponsorshipList = arrayListOf<NativeSponsorshipsResponse.Result>()

    lateinit var hostReadSponsorshipListResponse: HostReadSponsorshipsResponse
    var hostReadSponsorshipList = arrayListOf<HostReadSponsorshipsResponse.Result>()

    /**
     * Read only on the success path, after the repository call has assigned it.
     */
    lateinit var createMonetizationResponse: CreateMonetizationResponse

    var episodeItemPosition: Int = 0

    /**
     * The underscore properties are public as well; the read-only getters expose the same objects
     * as LiveData.
     */
    val _messageLiveData = MutableLiveData<Event<Int>>()
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData

    val _nativeSponsorshipListLiveData = MutableLiveData<Event<State<ArrayList<NativeSponsorshipsResponse.Result>>>>()
    val nativeSponsorshipListLiveData: LiveData<Event<State<ArrayList<NativeSponsorshipsResponse.Result>>>> get() = _nativeSponsorshipListLiveData
    val _hostReadSponsorshipListLiveData = MutableLiveData<Event<State<ArrayList<HostReadSponsorshipsResponse.Result>>>>()
    val hostReadSponsorshipListLiveData: LiveData<Event<State<ArrayList<HostReadSponsorshipsResponse.Result>>>> get() = _hostReadSponsorshipListLiveData
    val _createMonetizationLiveData = MutableLiveData<Event<State<CreateMonetizationResponse>>>()
    val createMonetizationLiveData: LiveData<Event<State<CreateMonetizationResponse>>> get() = _createMonetizationLiveData

    /**
     * Keeps the path of the picked pitch audio's copy (AppUtils.getAudioFileFromUri) for
     * createMonetization.
     */
    fun selectMonetizationPitchAudioFromFile(path: String) {
        monetizationPitchAudioPath = path
        isNewPitchAudioSelected = true
    }

    /**
     * Returns the launched Job, and the result arrives only through nativeSponsorshipListLiveData.
     */
    fun getNativeSponsorshipList() = viewModelScope.launch {
        val result: Result<Unit> = try {
            nativeSponsorshipListResponse = repository.getNativeSponsorships()
            // Clearing happens only after the response arrives, so a failed fetch leaves the
            // previous lists intact, and a repeat fetch replaces entries instead of appending.
            nativeSponsorshipList.clear()
            nativeSponsorshipList.addAll(nativeSponsorshipListResponse.results)
            nativeSponsorsList.clear()

            // Prepare nativeSponsorsList
            nativeSponsorshipListResponse.results.forEach {
                // One placeholder per fetched sponsorship, keyed by its id with blank text and a
                // zero count. The list is rebuilt on each fetch, and createMonetization later
                // sends this list.
                nativeSponsorsList.add(NativeSponsors(
                    "",
                    0,
                    it.id
                ))
            }
            Result.success(Unit)
        } catch (e: ApiException) {
            // All three catch branches give the same failure, so observers only see the exception
            // message.
            Result.failure(e)
        } catch (e: NoInternetException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }

        if(result.isSuccess)
            // The posted list is the same ArrayList object that later fetches clear and refill.
            withContext(Dispatchers.Main) { _nativeSponsorshipListLiveData.postValue(Event(State.Success(nativeSponsorshipList))) }
        else
            withContext(Dispatchers.Main) { _nativeSponsorshipListLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: ""))) }
    }

    /**
     * Works like getNativeSponsorshipList, but also rebuilds numberOfEpisodes.
     */
    fun getHostReadSponsorshipList() = viewModelScope.launch {
        val result: Result<Unit> = try {
            hostReadSponsorshipListResponse = repository.getHostReadSponsorships()
            hostReadSponsorshipList.clear()
            hostReadSponsorshipList.addAll(hostReadSponsorshipListResponse.results)
            hostReadRollList.clear()
            // Both lists are cleared together so that their sizes stay equal to the result count.
            numberOfEpisodes.clear()

            // Prepare hostReadRollList
            hostReadSponsorshipListResponse.results.forEach {
                // Blank text, empty list and zero count, plus the sponsorship id. For three
                // results this gives three rolls and three blank episode strings.
                hostReadRollList.add(HostReadRolls(
                    "",
                    listOf(),
                    0,
                    it.id
                ))

                numberOfEpisodes.add("")
            }
            Result.success(Unit)
        } catch (e: ApiException) {
            Result.failure(e)
        } catch (e: NoInternetException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }

        if(result.isSuccess)
            withContext(Dispatchers.Main) { _hostReadSponsorshipListLiveData.postValue(Event(State.Success(hostReadSponsorshipList))) }
        else
            withContext(Dispatchers.Main) { _hostReadSponsorshipListLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: ""))) }
    }

    /**
     * Returns the Job, and the outcome is posted to createMonetizationLiveData.
     */
    fun createMonetization() = viewModelScope.launch {
        val result: Result<Unit> = try {

            // Building imageBody
            val imagePart = if (!listenerStatsImagePath.isNullOrBlank()) {
                // The isNullOrBlank check above is what lets the non-null assertion pass.
                val listenerStatsImageFile = File(listenerStatsImagePath!!)
                val imageFileRequestBody = listenerStatsImageFile.asRequestBody("/".toMediaTypeOrNull())
                // The form field is listener_stats_pic, and the file name sent is the last part of
                // the path.
                MultipartBody.Part.createFormData("listener_stats_pic", listenerStatsImageFile.name, imageFileRequestBody)
            }
            else
                null

            // Building audioBody
            val audioPart = if (!monetizationPitchAudioPath.isNullOrBlank()) {
                val monetizationPitchAudioFile = File(monetizationPitchAudioPath!!)
                val audioFileRequestBody = monetizationPitchAudioFile.asRequestBody("audio/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("monetization_pitch_file", monetizationPitchAudioFile.name, audioFileRequestBody)
            }
            else
                null

            // The arguments are positional, so their order must match the repository method, whose
            // second slot always gets null here.
            createMonetizationResponse = repository.createMonetization(
                imagePart,
                null,
                audioPart,
                monetizedShow.toRequestBody(AppConstants.MEDIA_TYPE),
                chosenSponsor.toRequestBody(AppConstants.MEDIA_TYPE),
                monetizationPitch.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                Gson().toJson(nativeSponsorsList, ArrayList::class.java).toRequestBody(AppConstants.MEDIA_TYPE),
                Gson().toJson(hostReadRollList, ArrayList::class.java).toRequestBody(AppConstants.MEDIA_TYPE)
            )
            Result.success(Unit)
        } catch (e: ApiException) {
            Result.failure(e)
        } catch (e: NoInternetException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }

        if(result.isSuccess)
            // A failed call leaves createMonetizationResponse unassigned, and the error branch
            // never reads it.
            withContext(Dispatchers.Main) { _createMonetizationLiveData.postValue(Event(State.Success(createMonetizationResponse))) }
        else
            withContext(Dispatchers.Main) { _createMonetizationLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: ""))) }
    }
}
