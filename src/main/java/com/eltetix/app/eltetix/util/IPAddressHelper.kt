/*
 * Joins two unrelated helpers in one object. One formats the Wi-Fi IPv4 address as dotted text,
 * and the other is a Glide transcoder that copies a GifDrawable's bytes into a byte array
 * resource.
 */
package com.eltetix.app.eltetix.util

import android.content.Context
import android.net.wifi.WifiManager
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.ByteBufferUtil
import java.nio.ByteBuffer

object IPAddressHelper : ResourceTranscoder<GifDrawable, ByteArray> {

    fun getDeviceIPAddress(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip: Int = wifiManager.connectionInfo?.ipAddress ?: 0

        // WifiManager gives the address as an int with the first octet in the low byte, so
        // 0x0100A8C0 prints as 192.168.0.1. With no connection info it prints 0.0.0.0.
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray>? {
        val gifFrameBuffer: ByteBuffer = resource.get().buffer
        val data = gifFrameBuffer.let {
            ByteBufferUtil.toBytes(
                gifFrameBuffer
            )
        }
        return BytesResource(data)
    }
}
