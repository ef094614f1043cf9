package network.error

/**
 * The request was not sent because the device is in airplane mode.
 */
class AirplaneModeException : ApiException()
