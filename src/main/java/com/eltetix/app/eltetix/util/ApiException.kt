/*
 * IOException subtype whose message is supplied by the thrower.
 */
package com.eltetix.app.eltetix.util

import java.io.IOException

class ApiException(message: String) : IOException(message)
