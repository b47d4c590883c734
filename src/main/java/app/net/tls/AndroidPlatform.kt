/*
 * Android TLS platform that routes each socket to a per-socket adapter to apply TLS extensions and
 * read the negotiated protocol. It also picks a certificate chain cleaner for a trust manager and
 * checks cleartext permission per host through the platform network security policy. The adapter
 * list is fixed at construction, so configureTlsSocket and selectProtocol send a given socket to
 * the same first matching adapter.
 */
package app.net.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.net.protocol.Protocol
import app.net.tls.socket.Android29SocketAdapter
import app.net.tls.socket.DeferredSocketAdapter
import app.net.tls.socket.DelegatingSocketAdapter
import app.net.tls.socket.ExtensionsTrustManager
import app.net.tls.socket.ProviderSocketAdapter
import app.net.tls.socket.SocketAdapter
import app.net.tls.socket.StandardSocketAdapter
import trust.BasicCertificateChainCleaner
import trust.CertificateCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : BasePlatform() {
	/**
	 * Order sets priority, because the first adapter whose matchesSocket accepts a socket wins.
	 * The Android 29 adapter is added only on Dalvik at API 29 or later and is tried before the
	 * delegating ones. Adapters that report themselves unsupported are dropped once, here.
	 */
	private val socketAdapters: List<SocketAdapter> =
			listOfNotNull(
					if ("Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29)
						Android29SocketAdapter() else null,
					DelegatingSocketAdapter(DeferredSocketAdapter.factory()),
					DelegatingSocketAdapter(ProviderSocketAdapter.factory()),
					DelegatingSocketAdapter(StandardSocketAdapter.factory())
			).filter { it.isSupported() }

	override fun createCertificateChainCleaner(trustManager: X509TrustManager): CertificateCleaner {
		// X509TrustManagerExtensions rejects unsupported trust manager types with
		// IllegalArgumentException, which here only selects the basic cleaner built from the trust
		// root index below.
		val extensions = try {
			X509TrustManagerExtensions(trustManager)
		} catch (e: IllegalArgumentException) {
			null
		}
		val cleaner = if (extensions != null) ExtensionsTrustManager(trustManager, extensions) else null
		return cleaner ?: BasicCertificateChainCleaner(trustRootIndex(trustManager))
	}

	override fun configureTlsSocket(
			sslSocket: SSLSocket,
			hostname: String?,
			protocols: List<Protocol>) {
		// No TLS extensions if no adapter matches the socket.
		socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }
				?.configureTlsSocket(sslSocket, hostname, protocols)
	}

	/**
	 * Returns null when no adapter matches the socket or the matching adapter reports no protocol.
	 */
	override fun selectProtocol(sslSocket: SSLSocket): String? =
			socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.selectProtocol(sslSocket)

	@SuppressLint("NewApi")
	override fun isCleartextTrafficPermitted2(hostname: String): Boolean =
			NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

	companion object {
		private val supported = "Dalvik" == System.getProperty("java.vm.name") &&
				Build.VERSION.SDK_INT >= 29

		@JvmStatic
		fun isSupported(): Boolean = supported
	}
}
