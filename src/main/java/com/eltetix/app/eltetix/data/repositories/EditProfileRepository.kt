/*
 * Sends profile creation and profile edits to the token-requiring API interface as multipart
 * parts, wrapping each call in the inherited apiRequest helper, so both methods return whatever
 * that helper yields. The only state is the injected interface, and neither method has to be
 * called before the other.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditProfileRepository(
    private  val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest() {

    /**
     * Among the text fields only preferredLanguages is non-null; the file, age, gender and
     * phoneNumber may be null, and categories may be an empty list, all passed on unchanged.
     */
    suspend fun createProfile(
        file:MultipartBody.Part?,
        age: RequestBody?,
        categories:List<MultipartBody.Part>,
        gender: RequestBody?,
        phoneNumber: RequestBody?,
        preferredLanguages: RequestBody) = apiRequest {

        tokenRequiredApiInterface.createProfile(
            file,
            age,
            categories,
            gender,
            phoneNumber,
            preferredLanguages
        )
    }

    /**
     * Like createProfile, but also sends firstName, lastName and userType; as there, a null file
     * part is left out of the request.
     */
    suspend fun editProfile(
        file:MultipartBody.Part?,
        age:RequestBody?,
        categories:List<MultipartBody.Part>,
        gender:RequestBody?,
        phoneNumber:RequestBody?,
        preferredLanguages: RequestBody,
        firstName: RequestBody?,
        lastName: RequestBody?,
        userType: RequestBody
    ) = apiRequest {
        // The arguments are passed by position, so a swap of two RequestBody arguments would still
        // compile yet send the wrong fields.
        tokenRequiredApiInterface.editProfile(
            file,
            age,
            categories,
            gender,
            phoneNumber,
            preferredLanguages,
            firstName, lastName, userType
        )
    }

}
