/*
 * Holds the fixed values the networking layer shares: login type and tier codes, request header
 * names, socket event and query strings, error and HTTP status codes, and the builders of the
 * server URLs. Constants sit in companion objects nested in interfaces, so callers read them by
 * path, such as ConnectionConst.LOGIN.TYPE.SWIT, without an instance. The URL getters are
 * recomputed on each read from defDomain and serverUrl, so a change to either at runtime shows up
 * in the next URL built. The file URL helpers read the stored access token at call time and add it
 * as a query parameter.
 */
package io.swit.base.consts

import android.net.Uri
import android.webkit.MimeTypeMap
import io.swit.base.database.model.AccessToken

interface ConnectionConst {

    /**
     * Numeric codes for login type, plan tier and sign-up mode; the tiers rise from FREE at 1 to
     * ENTERPRISE at 5 in steps of one.
     */
    interface LOGIN {
        interface TYPE {
            companion object {
                const val SWIT = 1
                const val SSO = 2
            }
        }

        interface TIER {
            companion object {
                const val FREE = 1
                const val STANDARD = 2
                const val PREMIUM = 3
                const val PREMIUM_PLUS = 4
                const val ENTERPRISE = 5
            }
        }

        interface SIGN_UP_MODE {
            companion object {
                const val INVITE_SIGNUP = 10
                const val DIRECT_SIGNUP = 20
            }
        }
    }

    interface HEADER {
        companion object {
            /**
             * Same text as SOCKET.X_ACCESS_TOKEN: once as a request header name and once as a
             * socket parameter.
             */
            const val TOKEN = "x_access_token"
            const val CMP_ID = "x_cmp_id"
            const val SOCKET = "xsoc"
            const val DEVICE_INFO = "xmob"
            const val ANDROID = "Android"
            const val CONTENT_TYPE = "Content-Type"
            const val APPLICATION_JSON = "application/json"
        }
    }

    interface URLS {

        companion object {

            /**
             * Base domain for every default host built below; it is a var, so a change takes
             * effect on the next read of any getter that uses it.
             */
            var defDomain: String = "swit.io"

            /**
             * One server for every API, socket, file and public request, e.g. "http://127.0.0.1:8080"
             * for a server on this machine; read once at start from the system property
             * "swit.server.url". When it is not set, the hosts under [defDomain] are used.
             */
            var serverUrl: String? = System.getProperty("swit.server.url")?.trimEnd('/')?.takeIf { it.isNotEmpty() }

            val apiUrl: String
                get() = serverUrl?.let { "$it/" } ?: "https://api3.$defDomain/"

            /** The socket's own server, read once at start from the system property "swit.socket.url"; else [serverUrl]'s. */
            var socketServerUrl: String? = System.getProperty("swit.socket.url")?.trimEnd('/')?.takeIf { it.isNotEmpty() }

            /**
             * socketServerUrl wins over serverUrl, so the socket can run on its own host while the
             * API uses another; the socket3 host applies only when both are null.
             */
            val socketUrl: String
                get() = (socketServerUrl ?: serverUrl)?.let { "$it/" } ?: "https://socket3.$defDomain/"

            val fileUrl: String
                get() = serverUrl?.let { "$it/" } ?: "https://files.$defDomain/"

            val publicUrl: String
                get() = serverUrl?.let { "$it/" } ?: "https://public.$defDomain/"

            /**
             * Unlike the getters above, this one and the two after it ignore serverUrl, always
             * build on defDomain, and end without a slash.
             */
            val copiedBaseUrl: String
                get() = "https://app.$defDomain"

            val url: String
                get() = "https://www.$defDomain"

            val appleRedirectUrl: String
                get() = "https://app.$defDomain/oauth/apple"

            fun getFileUrl(path: String, skipQuery: Boolean = false): String {

                // A blank path yields an empty string rather than the bare file host.
                if (path.isBlank()) {
                    return ""
                }

                // Absolute http or https paths are kept as they are, so their host is not replaced
                // by fileUrl; relative paths lose one leading slash so fileUrl's own slash is not
                // doubled.
                val pathEndpoint: String = if (path.startsWith("https://") || path.startsWith("http://")) {
                    path
                } else {
                    "${fileUrl}${if (path.startsWith("/")) path.substring(1) else path}"
                }

                // The ext value is looked up only when the last path segment has a dot; an unknown
                // extension, or one carrying query text like "png?x=1", gives "*". If no token is
                // stored, the interpolated token is the text "null".
                return if (skipQuery || !isServiceHttpsUrl(pathEndpoint)) {
                    pathEndpoint
                } else {
                    "$pathEndpoint?token=${AccessToken.getSharedPrefToGson()?.accessToken}&ext=${
                        if (path.substringAfterLast("/").contains(".")) {
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast(".")) ?: "*"
                        } else {
                            "*"
                        }
                    }"
                }
            }

            /**
             * True only for an https URL whose host is defDomain itself or a subdomain of it,
             * compared without case: "files.swit.io" matches, while "notswit.io" does not, because
             * the leading dot is required. A URL with no host returns false.
             */
            private fun isServiceHttpsUrl(url: String): Boolean {
                val uri = Uri.parse(url)
                val host = uri.host?.lowercase() ?: return false
                val domain = defDomain.lowercase()
                return uri.scheme.equals("https", ignoreCase = true) &&
                        (host == domain || host.endsWith(".$domain"))
            }

            /**
             * Builds a host-less relative path with token, ext and download=true, whereas
             * getFileUrl keeps the host and checks it. With isMail the path is returned untouched.
             */
            fun getFileUrlPath(path: String, isMail: Boolean = false): String {

                val endpoint: String = if (isMail) {
                    path
                } else {
                    "${if (path.startsWith("https://") || path.startsWith("http://")) {
                        path.split("/", limit = 4).getOrElse(3) { "" }
                    } else if (path.startsWith("/")) {
                        path.substring(1)
                    } else {
                        path
                    }}?token=${AccessToken.getSharedPrefToGson()?.accessToken}&ext=${
                        if (path.substringAfterLast("/").contains(".")) {
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast(".")) ?: "*"
                        } else {
                            "*"
                        }
                    }&download=true"
                }

                return endpoint
            }

            fun getSKBFileUrlPath(path: String): String =
                "${fileUrl}${
                    if (path.startsWith("https://") || path.startsWith("http://")) {
                        path.split("/", limit = 4).getOrElse(3) { "" }
                    } else if (path.startsWith("/")) {
                        path.substring(1)
                    } else {
                        path
                    }
                }?download=true&signed=true"

            /**
             * Builds on the pdn host of defDomain and ignores serverUrl; provider is inserted
             * without encoding.
             */
            fun getProviderIconUrl(provider: String) =
                "https://pdn.$defDomain/swit/image/apps/${provider}/icon.png"

            /**
             * Points into the app's bundled assets, not a server; path is appended as given.
             */
            fun getEmojiUrl(path: String): String =
                "file:///android_asset/emoji/$path"

        }

    }

    /**
     * Event names, query keys and error codes for the socket connection; every EVENT name except
     * the plain SERVICE has the form prefix:service.
     */
    interface SOCKET {

        interface EVENT {
            companion object {
                const val SERVICE = "service"
                const val USER_SERVICE = "user:service"
                const val ROOM_SERVICE = "room:service"
                const val TASK_SERVICE = "task:service"
                const val TASK_DETAIL_SERVICE = "taskDtl:service"
                const val MESSAGE_SERVICE = "msg:service"
                const val IDEA_SERVICE = "idea:service"
                const val CHANNEL_SERVICE = "ch:service"
                const val COMPANY_SERVICE = "company:service"
                const val WORKSPACE_SERVICE = "ws:service"
                const val PROJECT_SERVICE = "prj:service"
                const val CONTENTS_SERVICE = "contents:service"
                const val APPROVAL_SERVICE = "approval:service"
            }
        }

        companion object {
            const val SUB_TYPE_PUT_USER_PROFILE = "putUserProfile"
            const val SUB_TYPE_USER_INFO_CHANGE = "userInfoChange"
            const val SUB_TYPE_INIT = "init"
            /**
             * Each JOIN_TYPE value is a finished key=value pair that can go into a query string as
             * is; the constants after them are bare keys.
             */
            const val JOIN_TYPE_MSG = "join_type=msg"
            const val JOIN_TYPE_IDEA = "join_type=idea"
            const val JOIN_TYPE_MSG_IDEA = "join_type=msgidea"
            const val JOIN_TYPE_TASK = "join_type=task"
            const val JOIN_TYPE_TASK_DETAIL = "join_type=taskDtl"
            const val JOIN_TYPE_WORKSPACE = "join_type=workspace"
            const val X_ACCESS_TOKEN = "x_access_token"
            const val WS_ID = "ws_id"
            const val CH_ID = "ch_id"
            const val TASK_ID = "log_id"
            const val PRJ_ID = "prj_id"
            const val DEVICE_OS = "device_os"
            const val CMP_ID = "cmp_id"
            const val WEB_SOCKET = "websocket"
        }

        interface ERROR {

            /**
             * SOCKET_INVALID : 507 - Insufficient Storage
             * WORK_SPACE_INVALID : 514 - Workspace is invalid
             */
            interface CODE {
                companion object {

                    const val SOCKET_INVALID = 507

                    const val WORK_SPACE_INVALID = 514

                    /**
                     * An Array, so it cannot be const; it holds 401, 402, 403, 405, 406, 507, 510
                     * and 524, the last taken from RESPONSE_CODE.INVALID_TOKEN.
                     */
                    val TOKEN_INVALID = arrayOf(
                        401,
                        402,
                        403,
                        405,
                        406,
                        SOCKET_INVALID,
                        510,
                        RESPONSE_CODE.INVALID_TOKEN
                    )

                }
            }

            interface TITLE {
                companion object {
                    const val SOCKET_ERROR = "socket_error"
                }
            }
        }
    }

    interface CLIENT {
        companion object {
            const val ANDROID = "ANDROID"
        }
    }

    interface JSON_MODEL {
        interface TITLE {
            companion object {
                const val CODE = "code"
            }
        }
    }

    /**
     * Named HTTP status codes come first; the values from DUPLICATE_DATA on, and INVALID_TOKEN,
     * are not standard HTTP statuses.
     */
    interface RESPONSE_CODE {
        companion object {
            const val CONTINUE = 100
            const val SWITCHING_PROTOCOLS = 101
            const val EARLY_HINTS = 103
            const val OK = 200
            const val CREATED = 201
            const val ACCEPTED = 202
            const val NON_AUTHORITATIVE_INFORMATION = 203
            const val NO_CONTENT = 204
            const val RESET_CONTENT = 205
            const val PARTIAL_CONTENT = 206
            const val MULTIPLE_CHOICES = 300
            const val MOVED_PERMANENTLY = 301
            const val FOUND = 302
            const val SEE_OTHER = 303
            const val NOT_MODIFIED = 304
            const val TEMPORARY_REDIRECT = 307
            const val PERMANENT_REDIRECT = 308
            const val BAD_REQUEST = 400
            const val UNAUTHORIZED = 401
            const val PAYMENT_REQUIRED = 402
            const val FORBIDDEN = 403
            const val NOT_FOUND = 404
            const val METHOD_NOT_ALLOWED = 405
            const val NOT_ACCEPTABLE = 406
            const val PROXY_AUTHENTICATION_REQUIRED = 407
            const val REQUEST_TIMEOUT = 408
            const val CONFLICT = 409
            const val GONE = 410
            const val LENGTH_REQUIRED = 411
            const val PRECONDITION_FAILED = 412
            const val PAYLOAD_TOO_LARGE = 413
            const val URI_TOO_LONG = 414
            const val UNSUPPORTED_MEDIA_TYPE = 415
            const val RANGE_NOT_SATISFIABLE = 416
            const val EXPECTATION_FAILED = 417
            const val IM_A_TEAPOT = 418
            const val UNPROCESSABLE_ENTITY = 422
            const val TOO_EARLY = 425
            const val UPGRADE_REQUIRED = 426
            const val PRECONDITION_REQUIRED = 428
            const val TOO_MANY_REQUESTS = 429
            const val REQUEST_HEADER_FIELDS_TOO_LARGE = 431
            const val UNAVAILABLE_FOR_LEGAL_REASONS = 451
            const val INTERNAL_SERVER_ERROR = 500
            const val NOT_IMPLEMENTED = 501
            const val BAD_GATEWAY = 502
            const val SERVICE_UNAVAILABLE = 503
            const val GATEWAY_TIMEOUT = 504
            const val HTTP_VERSION_NOT_SUPPORTED = 505
            const val VARIANT_ALSO_NEGOTIATES = 506
            const val INSUFFICIENT_STORAGE = 507
            const val LOOP_DETECTED = 508
            const val NOT_EXTENDED = 510
            const val NETWORK_AUTHENTICATION_REQUIRED = 511

            const val DUPLICATE_DATA = 609

            const val SYSTEM_ERROR_SERVICE_MAINTENANCE = 9999
            const val SYSTEM_ERROR_MOVE_STORE = 9000

            const val SYSTEM_ERROR_UN_INTENDED = 601

            const val SYSTEM_ERROR_UN_ = 602

            const val INVALID_TOKEN = 524

            /**
             * Negative, so it cannot collide with any HTTP status code.
             */
            const val EMPTY_RESPONSE = -1

            /**
             * Same codes as SOCKET.ERROR.CODE.TOKEN_INVALID plus NOT_FOUND, so a caller testing
             * this array treats a 404 as an expired token, while one testing the other does not.
             */
            val ARR_ACCESS_TOKEN_EXPIRED = arrayOf(
                UNAUTHORIZED,
                PAYMENT_REQUIRED,
                FORBIDDEN,
                NOT_FOUND,

                METHOD_NOT_ALLOWED,
                NOT_ACCEPTABLE,
                INSUFFICIENT_STORAGE,
                NOT_EXTENDED,
                INVALID_TOKEN
            )
        }
    }
}
