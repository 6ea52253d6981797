/*
 * Picks the most accurate last-known fix among all enabled providers, or registers the listener
 * given at construction on those providers for continuous updates. getLocationInfo returns a
 * snapshot at once; when it returns null, results can come later through the listener after
 * locationMonitor is called.
 */
package com.quarotro.wholesale.util

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.util.Log

class LocationUtil(
    private val manager: LocationManager,
    private val listener: LocationListener
) {
    private companion object {
        const val TAG = "LocationUtil"
    }

    /**
     * 获取手机当前地理位置信息
     *
     * @return 地理位置信息，如果地点数据为空则返回null
     */
    fun getLocationInfo(): Pair<Double, Double>? {
        var bestLocation: Location? = null
        val providers = manager.getProviders(true)
        for (provider in providers) {
            val location = manager.getLastKnownLocation(provider)
            if (location != null) {
                Log.i(TAG, "$provider 精度为：${location.accuracy}")
                // A smaller accuracy is a tighter radius in meters, so 12 beats 30; on a tie the
                // earlier provider is kept.
                if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                    bestLocation = location
                }
            }
            if (location == null) {
                Log.i(TAG, "$provider 获取到的位置为null")
            }
        }
        bestLocation?.run {
            Log.i(TAG, "精度最高的获取方式：$provider 经度：$longitude  纬度：$latitude")
            // The pair is ordered longitude first, then latitude.
            return Pair(longitude, latitude)
        }
        if (bestLocation == null) {
            Log.i(TAG, "getLocationInfo: 获取到的经纬度均为空，已开启连续定位监听")
        }
        return null
    }

    /**
     * 开启连续定位监听，固定1分钟，8米距离
     */
    fun locationMonitor() {
        val providers = manager.getProviders(true)
        for (provider in providers) {
            // Each provider gets the same listener, with a minimum of 60 000 ms and 8 m between
            // updates.
            manager.requestLocationUpdates(provider, 1000 * 60L, 8F, listener)
        }
    }
}
