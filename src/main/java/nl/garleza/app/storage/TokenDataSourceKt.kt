/*
 * Preferences key under which TokenDataSourceImpl stores the token.
 */
package nl.garleza.app.storage

internal const val KEY_TOKEN = "token"
