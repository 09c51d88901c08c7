/*
 * Handles the result of a permission request by opening the image picker bottom sheet or showing
 * an alert. The int passed at construction chooses the branch: 0 treats the fragment as a
 * CreateSochgramFragment, and any other value treats it as a CreatorEditProfileFragment, so the
 * cast fails if the fragment is the other kind. Both branches follow the same path. If every
 * requested permission came back granted, the picker is shown with a listener bound to the
 * fragment. Otherwise the fragment's PERMISSION_LIST is checked again through AppUtils, and the
 * access alert is raised only when that check also fails.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.activity.result.ActivityResultCallback
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.profile.CreatorEditProfileFragment
import com.eltetix.app.eltetix.ui.creator.profile.ProfileImagePickerListener
import com.eltetix.app.eltetix.ui.creator.profile.ProfilePermissionDeniedListener
import com.eltetix.app.eltetix.util.AppUtils

class PermissionResultCallback(
    private val fragment: BaseFragment<*, *>,
    android: Int
) : ActivityResultCallback<Any> {
    /**
     * Branch selector copied from the constructor argument in init and compared only against
     * SOCHGRAM.
     */
    private val classId: Int
    override fun onActivityResult(result: Any) {
        when {
            classId != SOCHGRAM -> {
                val fragment = fragment as CreatorEditProfileFragment
                // result must be the map of permission name to grant flag that a
                // multiple-permissions request returns; any other type throws here.
                val permissions = result as Map<String,Boolean>

                // all returns true for an empty map, so an empty result also opens the picker.
                if (permissions.values.all { it }) {
                    val imagePickerBottomSheetFragment = ImagePickerBottomSheetFragment(
                        listener = ProfileImagePickerListener(fragment)
                    )
                    imagePickerBottomSheetFragment.show(
                        fragment.childFragmentManager,
                        "image_picker_bottom_dialog_fragment"
                    )
                } else {
                    // The fragment must still be attached: a null activity throws.
                    val activity = fragment.activity

                    // The result alone is not final: if AppUtils reports every permission in
                    // PERMISSION_LIST as held, the picker still opens.
                    if (AppUtils.hasPermissions(
                            activity!!,
                            CreatorEditProfileFragment.PERMISSION_LIST.toTypedArray()
                        )
                    ) {
                        val imagePickerBottomSheetFragment = ImagePickerBottomSheetFragment(
                            listener = ProfileImagePickerListener(fragment)
                        )
                        imagePickerBottomSheetFragment.show(
                            fragment.childFragmentManager,
                            "image_picker_bottom_dialog_fragment"
                        )
                    } else {
                        // Reached only when the result had a denial and the list check failed; the
                        // dialog's action is a ProfilePermissionDeniedListener bound to the
                        // fragment.
                        AppUtils.showCustomAlertDialogBox(
                            fragment.requireContext(),
                            fragment.getString(R.string.message_access_permission),
                            ProfilePermissionDeniedListener(fragment)
                        )
                    }
                }
            }

            else -> {
                // Runs when the int given at construction is 0; for example,
                // PermissionResultCallback(f, 0) lands here and needs f to be a
                // CreateSochgramFragment.
                val fragment = fragment as CreateSochgramFragment
                val permissions = result  as Map<String,Boolean>

                if (permissions.values.all { it }) {
                    val imagePickerBottomSheetFragment = ImagePickerBottomSheetFragment(
                        listener = ImagePickerOptionCallback(fragment)
                    )
                    imagePickerBottomSheetFragment.show(
                        fragment.childFragmentManager,
                        "image_picker_bottom_dialog_fragment"
                    )
                } else {
                    val activity = fragment.activity

                    if (AppUtils.hasPermissions(
                            activity!!,
                            CreateSochgramFragment.PERMISSION_LIST.toTypedArray()
                        )
                    ) {
                        val imagePickerBottomSheetFragment = ImagePickerBottomSheetFragment(
                            listener = ImagePickerOptionCallback(fragment)
                        )
                        imagePickerBottomSheetFragment.show(
                            fragment.childFragmentManager,
                            "image_picker_bottom_dialog_fragment"
                        )
                    } else {
                        // Same fallback as the profile branch, but the alert carries
                        // RequestAllPermissionsAction instead.
                        AppUtils.showCustomAlertDialogBox(
                            fragment.requireContext(),
                            fragment.getString(R.string.message_access_permission),
                            RequestAllPermissionsAction(fragment)
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val SOCHGRAM = 0
    }

    init {
        classId = android
    }
}
