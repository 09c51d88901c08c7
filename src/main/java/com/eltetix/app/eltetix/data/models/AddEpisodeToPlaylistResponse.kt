package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep

/**
 * No caller reads this body: success only needs a 2xx answer with a JSON body, so no field is
 * mapped and Gson skips every key.
 */
@Keep
class AddEpisodeToPlaylistResponse
