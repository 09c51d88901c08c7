/*
 * Callback that, when invoked, asks the detail fragment's view model to delete the monetisation
 * passed in its arguments.
 */
package com.eltetix.app.eltetix.ui.creator.monetisation

class DeleteMonetisationAction(private val fragment: MonetisationDetailFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.mViewModel.let {
            it.deleteShowMonetization(fragment.args.monetisationDetail.id)
        }
    }
}
