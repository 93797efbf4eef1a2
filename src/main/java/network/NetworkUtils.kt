package network

/**
 * Network helpers the file uploader is built with.
 */
class NetworkUtils
