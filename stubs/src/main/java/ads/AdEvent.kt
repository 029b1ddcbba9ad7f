// Stand-in for the CAS SDK's impression info (AdStatusHandler) read by ad callbacks.
package ads

interface AdEvent {
    val adType: AdType
    val network: String
    val identifier: String
    val creativeIdentifier: String?
    val priceAccuracy: Int
    val cpm: Double
}
