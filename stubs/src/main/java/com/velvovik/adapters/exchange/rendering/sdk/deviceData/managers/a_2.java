// Stand-in for the exchange rendering SDK's device info manager (obfuscated a).
package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers;

import app.device.DeviceData;

public class a_2 extends DeviceData {}
