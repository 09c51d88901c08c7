/*
 * Enum of dropdown dialog kinds. Each kind has a fixed numeric code, so it can travel as an int
 * and be turned back into a constant by fromCode.
 */
package com.eltetix.app.eltetix.ui.common.dropdown

/**
 * What a dropdown dialog picks. The result bundle carries the constant's name under "type" and its
 * code under DialogDropdownMenuFragment.DROPDOWN_REQUEST_CODE. Screens that open the dialog with a
 * number pass one of these codes; each screen reads only the results of its own dialogs, so a
 * screen may give a code its own meaning (CreateEpisodeFragment uses 2 for the cover image).
 */
enum class DialogMenuModels(val code: Int) {
    /**
     * Codes run from 1 to 11 with no gaps or repeats, so fromCode finds exactly one constant; a
     * new constant needs an unused code.
     */
    GENDER(1),
    PREFERRED_COMMUNITIES(2),
    PREFERRED_LANGUAGES(3),
    CHANNEL(4),
    HOSTS(5),
    SHOWS(6),
    EPISODES(7),
    RATING(8),
    EPISODE_TYPE(9),
    PLAYLIST(10),
    LANGUAGE(11);

    companion object {
        /**
         * Throws NoSuchElementException for a code no constant has.
         */
        fun fromCode(code: Int): DialogMenuModels = entries.first { it.code == code }
    }
}
