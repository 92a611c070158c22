package network

/**
 * The network module instance that the application component (AppComponent) is built with.
 * It holds no state; the component builds its HTTP client itself (AppComponent.createHttpClient).
 */
class NetworkConfig
