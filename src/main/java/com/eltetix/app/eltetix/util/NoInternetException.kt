/*
 * IOException with a fixed message asking for an active data connection.
 */
package com.eltetix.app.eltetix.util

import java.io.IOException

class NoInternetException : IOException("Make sure you have an active data connection")
