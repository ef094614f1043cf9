package network.error

/**
 * The name that the data sources use when they fail a load: the same exception as ApiException.
 */
typealias WebtoonException = ApiException
