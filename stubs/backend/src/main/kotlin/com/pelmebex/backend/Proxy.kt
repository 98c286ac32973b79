// Backend replacement (stand-in for the app's hosts): the program's JVM takes this server as its HTTP and
// HTTPS proxy. A CONNECT opens a tunnel in which the server speaks TLS itself, under a certificate for the
// asked host that its own authority signs (the start makes the program trust that authority); plain HTTP
// requests come with the whole URL. Each request goes to the routes of Router; an image URL that no route
// takes gets the placeholder picture.
package com.pelmebex.backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.concurrent.thread
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/** The server's certificate authority and a certificate for each host the program asks for. */
class Certificates {
    private val authority = HeldCertificate.Builder().certificateAuthority(0).commonName("Backend replacement").build()
    private val factories = ConcurrentHashMap<String, SSLSocketFactory>()

    fun factoryFor(host: String): SSLSocketFactory = factories.getOrPut(host) {
        val held = HeldCertificate.Builder().commonName(host).addSubjectAlternativeName(host).signedBy(authority).build()
        HandshakeCertificates.Builder().heldCertificate(held, authority.certificate).build().sslSocketFactory()
    }

    fun writeTrustStore(file: File) {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setCertificateEntry("backend", authority.certificate)
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
    }
}

class Proxy(private val router: Router, val certificates: Certificates) {
    private val server = ServerSocket(0, 100, InetAddress.getLoopbackAddress())
    private val workers = Executors.newCachedThreadPool()

    private val placeholder: ByteArray by lazy {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(0xB0, 0xA8, 0x9E); fillRect(0, 0, 64, 64); dispose() }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** Starts accepting; returns the port. */
    fun start(): Int {
        thread(name = "backend-accept") {
            while (true) {
                val socket = server.accept()
                workers.execute { runCatching { socket.use { serve(it) } } }
            }
        }
        return server.localPort
    }

    private fun serve(plain: Socket) {
        var input: InputStream = plain.getInputStream()
        var output: OutputStream = plain.getOutputStream()
        var tunnelHost: String? = null
        while (true) {
            val requestLine = readLine(input) ?: return
            if (requestLine.isEmpty()) continue
            val (method, target) = requestLine.split(' ').let { it[0] to it[1] }
            val headers = readHeaders(input)
            if (method == "CONNECT") {
                // Unlike a real proxy, which connects to the target host and port and then relays
                // bytes, this one drops the port, connects nowhere and answers 200 before checking
                // the target. Every CONNECT, to any port, becomes a TLS server under the asked
                // host's certificate.
                val host = target.substringBefore(':').lowercase()
                output.write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                output.flush()
                val tls = certificates.factoryFor(host).createSocket(plain, host, plain.port, true) as SSLSocket
                tls.useClientMode = false
                tls.startHandshake()
                input = tls.inputStream.buffered()
                output = tls.outputStream
                tunnelHost = host
                continue
            }
            val uri = URI(target)
            // Inside a tunnel, the CONNECT host wins over the request's own URL and Host header.
            val host = (tunnelHost ?: uri.host ?: headers["host"]?.substringBefore(':'))!!.lowercase()
            val body = readBody(input, headers)
            val request = Request(method, host, uri.rawPath, uri.rawQuery, headers, body)
            val response = answer(request)
            println("backend: ${response.status} $request")
            write(output, method, response)
            // The connection stays open until EOF or "Connection: close", even for an HTTP/1.0
            // request without keep-alive, which HTTP would close after one answer.
            if (headers["connection"].equals("close", ignoreCase = true)) return
        }
    }

    private fun answer(request: Request): Response = try {
        val response = router.handle(request)
        if (response.status == 404 && request.method == "GET" && isImage(request)) Response(200, placeholder, "image/png") else response
    } catch (e: Exception) {
        e.printStackTrace()
        status(500, e.toString())
    }

    private fun isImage(request: Request) = request.host == Hosts.ASSETS ||
        Regex(".*\\.(jpe?g|png|webp|gif|svg)$", RegexOption.IGNORE_CASE).matches(request.path)

    private fun write(output: OutputStream, method: String, response: Response) {
        val head = StringBuilder("HTTP/1.1 ${response.status} ${reason(response.status)}\r\n")
        head.append("Content-Type: ${response.contentType}\r\nContent-Length: ${response.body.size}\r\n")
        response.headers.forEach { (name, value) -> head.append("$name: $value\r\n") }
        head.append("\r\n")
        output.write(head.toString().toByteArray())
        if (method != "HEAD") output.write(response.body)
        output.flush()
    }

    /**
     * Statuses outside the table get a generic phrase, so 500 is sent as "Error" where HTTP says
     * "Internal Server Error".
     */
    private fun reason(status: Int) = when (status) {
        200 -> "OK"; 201 -> "Created"; 204 -> "No Content"; 302 -> "Found"; 400 -> "Bad Request"; 401 -> "Unauthorized"
        403 -> "Forbidden"; 404 -> "Not Found"; 409 -> "Conflict"; 410 -> "Gone"; 422 -> "Unprocessable Entity"
        else -> if (status < 400) "OK" else "Error"
    }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1) return if (line.size() == 0) null else line.toString(Charsets.UTF_8)
            if (b == '\n'.code) return line.toString(Charsets.UTF_8).trimEnd('\r')
            line.write(b)
        }
    }

    private fun readHeaders(input: InputStream): Map<String, String> {
        val headers = linkedMapOf<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            if (line.isEmpty()) break
            headers[line.substringBefore(':').trim().lowercase()] = line.substringAfter(':').trim()
        }
        return headers
    }

    private fun readBody(input: InputStream, headers: Map<String, String>): ByteArray {
        headers["content-length"]?.let { return input.readNBytes(it.toInt()) }
        if (!headers["transfer-encoding"].equals("chunked", ignoreCase = true)) return ByteArray(0)
        val body = ByteArrayOutputStream()
        while (true) {
            val size = readLine(input)!!.substringBefore(';').trim().toInt(16)
            if (size == 0) {
                while (readLine(input)?.isNotEmpty() == true) Unit
                return body.toByteArray()
            }
            body.write(input.readNBytes(size))
            readLine(input)
        }
    }
}
