package nl.garleza.app.storage

/**
 * The empty string doubles as "no token", so saving an empty token cannot be told apart from never
 * saving one.
 */
interface TokenDataSource {

    /**
     * Save token to storage. If token already in storage it will be replaced
     * @param token the token to store
     */
    fun save(token: String)

    /**
     * Retrieves token from storage. If not exists returns empty string
     */
    fun retrieve(): String
}
