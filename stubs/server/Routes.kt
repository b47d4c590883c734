/*
 * The requests the server stand-in answers (see StandInServer.kt): the paths of the app's Retrofit interfaces that
 * the start and the jobs call, each answered from the store in the shape that its response model reads.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import server.StandInServer.Call
import server.StandInServer.Refusal
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64

class Routes(private val s: StandInServer) {
    /**
     * An access token for [user] in the shape the app decodes (AccessToken.decodeToken, UtilKt toDecodedToken): a JWT,
     * header.payload.signature, whose base64url JSON payload holds the fields of DecodedToken. Not signed.
     */
    private fun accessTokenFor(user: JsonObject): String {
        val company = s.find("companies", "cmp_id", user.s("cmp_id"))
        val payload = obj("cmp_id" to user.s("cmp_id"), "cmp_name" to company?.s("cmp_name").orEmpty(), "cmp_img_path" to "",
            "cmp_bg_color" to "", "user_id" to user.s("user_id"), "user_name" to user.s("user_name"), "user_email" to user.s("email"))
        fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        return part("""{"alg":"none","typ":"JWT"}""") + "." + part(payload.toString()) + ".stand-in"
    }

    /** The user id in an access token made by [accessTokenFor] (null when it is none). */
    private fun userIdInToken(token: String): String? = runCatching {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject.s("user_id")
    }.getOrNull()

    /** The signed-in user: the one its token names; the data file's first user otherwise. */
    private fun me(c: Call) = s.find("users", "user_id", userIdInToken(c.token)) ?: s.all("users").first()
    private fun Call.myId() = me(this).s("user_id")
    /** The socket's clients of the other users (the one who asked has its answer already). */
    private fun Call.others(): (String) -> Boolean = { userIdInToken(it) != myId() }

    /** A user as the server shows it: without the password (nor its two-factor secret). */
    private fun shown(user: JsonObject) = user.deepCopy().apply { remove("password"); remove("mfa_user_secret") }

    /** A channel or project with is_join_yn for the signed-in user and member_count (from its "members"). */
    private fun Call.joined(item: JsonObject) = item.deepCopy().apply {
        val members = get("members")?.asJsonArray?.map { it.asString }.orEmpty()
        addProperty("is_join_yn", if (myId() in members) "Y" else "N")
        addProperty("member_count", members.size)
    }

    /** A channel with the signed-in user's own star (favorite_yn) and notification setting (noti_type). */
    private fun Call.mine(channel: JsonObject) = channel.apply {
        addProperty("favorite_yn", if (getAsJsonArray("favorite_users")?.any { it.asString == myId() } == true) "Y" else "N")
        addProperty("noti_type", getAsJsonObject("noti_types")?.get(myId())?.asString ?: "all")
    }

    /** A field that may come repeated ("prj_ids=a&prj_ids=b") or comma separated. */
    private fun Call.list(name: String): List<String> = when (val v = params.get(name)) {
        null -> emptyList()
        is JsonArray -> v.map { it.asString }
        else -> v.asString.split(',').filter { it.isNotEmpty() }
    }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    /** The plain text of a rich-text (block kit) body: its "content" strings. */
    private fun plain(rich: String?): String {
        val root = runCatching { JsonParser.parseString(rich.orEmpty()) }.getOrNull() ?: return rich.orEmpty()
        val texts = ArrayList<String>()
        fun walk(e: com.google.gson.JsonElement) {
            when {
                e.isJsonArray -> e.asJsonArray.forEach { walk(it) }
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { (k, v) -> if (k == "content" && v.isJsonPrimitive) texts.add(v.asString) else walk(v) }
            }
        }
        walk(root)
        return if (root.isJsonPrimitive) root.asString else texts.joinToString("")
    }

    /** A workspace's members (workspace_members): its users, each with its member type and status in that workspace. */
    private fun members(wsId: String?) = s.all("workspace_members").filter { it.s("ws_id") == wsId }.mapNotNull { m ->
        s.find("users", "user_id", m.s("user_id"))?.let { shown(it).apply {
            addProperty("ws_id", wsId); add("user_type", m.get("user_type")); addProperty("ws_user_status", m.s("ws_user_status")) } }
    }

    private fun Call.update(item: JsonObject, vararg fields: String) = item.apply {
        fields.forEach { f -> p(f)?.let { addProperty(f, it) } }
        addProperty("modified", now())
    }

    /** A new two-factor secret: 20 random bytes in base32 (RFC 4648), as authenticator apps take it. */
    private fun newTotpSecret(): String {
        val bytes = ByteArray(20).also { java.security.SecureRandom().nextBytes(it) }
        val bits = bytes.joinToString("") { (it.toInt() and 0xff).toString(2).padStart(8, '0') }
        return bits.chunked(5).joinToString("") { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"[it.padEnd(5, '0').toInt(2)].toString() }
    }

    fun addAll() = with(s) {
        // -- sign-in: a wrong e-mail or password is refused with the code the login screen shows its dialog for --
        on("POST /v1/auth.user.createToken") { c ->
            val user = all("users").firstOrNull { it.s("email") == c.p("email") && it.s("password") == c.p("password") }
                ?: throw Refusal(400, 1003)
            obj("access_token" to accessTokenFor(user), "refresh_token" to "rt-${user.s("user_id")}",
                "user_id" to user.s("user_id"), "cmp_id" to user.s("cmp_id"))
        }
        // The socket's refresh: the refresh token sign-in gave (or a token given before) names the user.
        on("POST /v1/auth.user.refreshToken") { c ->
            val token = c.p("refresh_token")
            val user = all("users").firstOrNull { token == "rt-${it.s("user_id")}" || token == accessTokenFor(it) } ?: throw Refusal(400, 401)
            obj("access_token" to accessTokenFor(user), "refresh_token" to token, "user_id" to user.s("user_id"), "cmp_id" to user.s("cmp_id"))
        }
        // The web login's token (the sign-in page's redirect carries it): the session of the user it was issued to.
        on("GET /v1/auth.user.loginToken") { c ->
            val user = find("login_tokens", "login_token", c.p("login_token"))?.let { find("users", "user_id", it.s("user_id")) }
                ?: throw Refusal(400, 1003)
            obj("access_token" to accessTokenFor(user), "refresh_token" to "rt-${user.s("user_id")}",
                "user_id" to user.s("user_id"), "cmp_id" to user.s("cmp_id"))
        }
        // An unknown company URL: 602, which the company URL page answers with its alert.
        on("GET /v3/company/domain") { c ->
            val company = find("companies", "group_domain", c.p("group_domain")) ?: throw Refusal(400, 602)
            obj("company" to company, "workspace" to obj())
        }
        // A password reset for a known e-mail address; an unknown one is refused as the sign-in refuses it.
        on("POST /v1/user.password.resetByEmail") { c -> find("users", "email", c.p("email")) ?: throw Refusal(400, 1003); null }

        // -- sign-up: the register mail for a new address is kept in the store under the key it answers (the key of the
        // mail's verification); an address that is already a user's: 500, which the sign-up form shows on its e-mail --
        on("PATCH /v3/company/user/register/mail") { c ->
            if (all("users").any { it.s("email") == c.p("user_email") }) throw Refusal(400, 500)
            val mail = add("register_mails", obj("key" to newId("rk"), "email" to c.p("user_email"), "secret" to c.p("secret")))
            obj("key" to mail.s("key"))
        }
        // The verify-mail screen's resend: a key no register mail has is 1100, which that screen reads as a deleted link.
        on("PATCH /v1/user/auth/resend") { c -> find("register_mails", "key", c.p("key"))?.let { obj() } ?: throw Refusal(400, 1100) }

        // -- the start: companies, the user, workspaces and their members --
        on("GET /v1/company.basicList") { obj("company_basic_list" to all("companies")) }
        on("GET /v3/company/info") { c -> find("companies", "cmp_id", me(c).s("cmp_id")) }
        // The signed-in user's company: its properties (pin_mode, mfa_enable: two-factor sign-in) and its SAML setting.
        on("GET /v3/company.property.list") { c -> find("company_properties", "cmp_id", me(c).s("cmp_id")) }
        on("GET /v3/saml/setting") { c -> find("saml_settings", "cmp_id", me(c).s("cmp_id")) }
        // Two-factor sign-in: the password (a wrong one is 532, the app's wrong password) gives a key under which a new
        // secret is issued; registering it takes a code of that secret (RFC 6238, 30 s steps: the authenticator's code;
        // another is 2805, the code the set-up page words) and marks the user's row active; invalidating clears it.
        fun mfaAnswer(user: JsonObject, key: String, secret: String) = obj("user_token_key" to "", "mfa_token_key" to key,
            "mfa_enable" to find("company_properties", "cmp_id", user.s("cmp_id"))?.s("mfa_enable").orEmpty(),
            "is_mfa_active_user" to (user.get("is_mfa_active_user")?.asBoolean == true), "mfa_user_secret" to secret,
            "mfa_user_secret_image_url" to "", "days_after_password_change" to 0, "is_password_challenge_skipped" to false)
        on("POST /v5/auth.user.createMfaToken") { c ->
            val user = me(c).takeIf { it.s("user_id") == c.p("target_user_id") } ?: throw Refusal(400, 401)
            if (user.s("password") != c.p("password")) throw Refusal(400, 532)
            val token = add("mfa_tokens", obj("mfa_token_key" to newId("mfa"), "user_id" to user.s("user_id"), "secret" to newTotpSecret()))
            mfaAnswer(user, token.s("mfa_token_key"), "")
        }
        on("GET /v1/auth.user.mfaInfo") { c ->
            val token = find("mfa_tokens", "mfa_token_key", c.p("mfa_token_key")) ?: throw Refusal(400, 401)
            mfaAnswer(find("users", "user_id", token.s("user_id"))!!, token.s("mfa_token_key"), token.s("secret"))
        }
        on("POST /v1/auth.user.registerMfa") { c ->
            val token = find("mfa_tokens", "mfa_token_key", c.p("mfa_token_key")) ?: throw Refusal(400, 401)
            val now = Instant.now().epochSecond / 30
            if ((now - 1..now + 1).none { totp(token.s("secret"), it) == c.p("mfa_key") }) throw Refusal(400, 2805)
            val user = find("users", "user_id", token.s("user_id"))!!
            user.addProperty("is_mfa_active_user", true)
            user.addProperty("mfa_user_secret", token.s("secret"))
            remove("mfa_tokens", "mfa_token_key", token.s("mfa_token_key"))
            mfaAnswer(user, token.s("mfa_token_key"), "")
        }
        on("POST /v5/auth.user.invalidateMfa") { c ->
            val user = me(c).takeIf { it.s("user_id") == c.p("target_user_id") } ?: throw Refusal(400, 401)
            user.addProperty("is_mfa_active_user", false)
            user.remove("mfa_user_secret")
            mfaAnswer(user, "", "")
        }
        on("GET /v3/user") { c -> shown(me(c)) }
        on("GET /v3/company/user") { c -> obj("user" to find("users", "user_id", c.p("user_id"))?.let { shown(it) }, "workspace" to all("workspaces")) }
        on("GET /v5/company.user.list") { obj("users" to all("users").map { shown(it) }) }
        on("GET /v3/organization.user.list") { obj("total_rows" to all("users").size, "user" to all("users").map { shown(it) }) }
        on("GET /v3/workspace/user/listWithTeam") { c -> obj("teams" to JsonArray(), "users" to members(c.p("ws_id"))) }
        // The workspace's teams (the company's teams that joined it: join_ws_id) and groups (by name, a page of cnt), each
        // with its member count.
        on("GET /v3/team.workspace.info") { c ->
            obj("teams" to all("teams").filter { t -> t.getAsJsonArray("join_ws_id").any { it.asString == c.p("ws_id") } }
                .map { it.deepCopy().apply { addProperty("member_cnt", getAsJsonArray("users").size()) } })
        }
        on("GET /v3/mapi/workspace/group/list") { c ->
            val cnt = c.p("cnt")?.toIntOrNull() ?: 100
            obj("groups" to all("groups").filter { g -> g.s("ws_id") == c.p("ws_id") && g.s("grp_name").contains(c.p("keyword").orEmpty(), ignoreCase = true)
                && (c.p("guser_id") == null || g.s("guser_id") == c.p("guser_id")) }
                .drop(((c.p("page")?.toIntOrNull() ?: 1) - 1) * cnt).take(cnt)
                .map { it.deepCopy().apply { addProperty("user_count", getAsJsonArray("users").size()) } })
        }
        on("GET /v3/workspace/list/v2") { obj("total_count" to all("workspaces").size, "workspaces" to all("workspaces")) }
        // Leaving or deleting (with the user's password: a wrong one is 532, the app's wrong password) takes the workspace
        // off the user's list.
        on("PUT /v1/ws/{wsDomain}/leave") { c ->
            find("workspaces", "ws_domain", c.parts[0])?.also { remove("workspaces", "ws_domain", c.parts[0]) }?.let { obj("ws_id" to it.s("ws_id")) }
        }
        on("DELETE /v1/ws") { c ->
            if (me(c).s("password") != c.p("user_passwd")) throw Refusal(400, 532)
            find("workspaces", "ws_id", c.p("ws_id"))?.also { remove("workspaces", "ws_id", c.p("ws_id")) }
        }
        on("GET /v5/billing.customer.info") { c -> find("billing_customers", "customer_id", c.p("customer_id"))?.let { obj("customer" to it, "subscription" to obj()) } }

        // -- workspace members and settings: the workspace's members (user id -> profile) --
        on("GET /v1/ws/{wsDomain}/profiles") { c ->
            members(find("workspaces", "ws_domain", c.parts[0])?.s("ws_id"))
                .filter { it.s("user_name").contains(c.p("sch_keyword").orEmpty(), ignoreCase = true) }.associateBy { it.s("user_id") }
        }
        // The company's users not in the workspace, by name; an invite makes the invited users members (and of the
        // channels and projects it names).
        on("GET /v3/workspace/user/list/except") { c ->
            val inWs = members(c.p("ws_id")).map { it.s("user_id") }
            obj("groups" to JsonArray(), "teams" to JsonArray(), "users" to all("users").filter {
                it.s("cmp_id") == me(c).s("cmp_id") && it.s("user_id") !in inWs && it.s("user_name").contains(c.p("keyword").orEmpty(), ignoreCase = true)
            }.map { shown(it) })
        }
        on("POST /v5/workspace.invite.user") { c ->
            val ws = find("workspaces", "ws_id", c.p("ws_id")) ?: throw Refusal(400, 511)
            val inWs = members(c.p("ws_id")).map { it.s("user_id") }
            c.list("invite_user_ids").filter { it !in inWs && find("users", "user_id", it) != null }.forEach { user ->
                add("workspace_members", obj("ws_id" to ws.s("ws_id"), "user_id" to user, "user_type" to 1, "ws_user_status" to "act"))
                (c.list("ch_ids").mapNotNull { find("channels", "ch_id", it) } + c.list("prj_ids").mapNotNull { find("projects", "prj_id", it) })
                    .forEach { it.getAsJsonArray("members").add(user) }
            }
            ws.addProperty("ws_user_count", members(ws.s("ws_id")).size)
            obj("ws_id" to ws.s("ws_id"))
        }
        // The channels and projects that new members of the workspace join (auto_join): those still in the workspace.
        on("GET /api/v5/workspace.board.defaultInfo") { c ->
            val auto = find("auto_join", "ws_id", c.p("ws_id"))
            fun ids(field: String, kind: String, id: String) = auto?.getAsJsonArray(field)?.map { it.asString }.orEmpty()
                .filter { find(kind, id, it)?.s("ws_id") == c.p("ws_id") }
            obj("ch_ids" to ids("ch_ids", "channels", "ch_id"), "prj_ids" to ids("prj_ids", "projects", "prj_id"))
        }
        // A project's members: their user ids.
        on("GET /v1/ws/{wsDomain}/prj/{prjId}/profiles") { c -> find("projects", "prj_id", c.parts[1])?.get("members") }
        on("GET /v1/ws/{wsDomain}/info") { c -> find("workspaces", "ws_domain", c.parts[0]) }
        // -- connected apps: the signed-in user's authorized apps --
        on("GET /v5/apps.oauth.appList") { c -> obj("user_oauth_app_list" to all("oauth_apps").filter { it.s("user_id") == c.myId() }) }
        on("POST /v5/apps.oauth.deautorize") { c -> remove("oauth_apps", "apps_id", c.p("apps_id")); null }
        // The workspace's members (the main screen asks on each workspace change).
        on("GET /api/v5/workspace.user.list.v2") { c -> members(c.p("ws_id")) }

        // -- the user's own settings: status, password, notifications, sign-in history, feedback --
        // mode: "on" clears the user's mode; "sth" (pausing notifications) starts now for stealth_duration.
        on("PUT /v1/user/status") { c ->
            val user = me(c)
            user.addProperty("mode", if (c.p("mode") == "on") "" else c.p("mode"))
            user.addProperty("stealth_dt", if (c.p("mode") == "sth") now() else "")
            user.addProperty("stealth_duration", if (c.p("mode") == "sth") c.p("stealth_duration").orEmpty() else "")
            shown(user)
        }
        // The language page's choice (with the user's time zone): kept on the user's row, answered as the preferences.
        on("PUT /v1/user/preferences") { c ->
            val user = c.update(me(c), "language", "timezone", "timezone_auto_flag")
            obj("language" to user.s("language"), "timezone" to user.s("timezone"), "timezone_auto_flag" to user.s("timezone_auto_flag"))
        }
        // Checking the password: a wrong one is 502, which the password pages show on their field; a wrong current
        // password on a change is 532, the app's wrong password. The new password is the user's sign-in password.
        on("POST /v1/user/validate/user") { c -> if (me(c).s("password") != c.p("user_passwd")) throw Refusal(400, 502); null }
        on("POST /v5/user.password.change") { c ->
            val user = me(c)
            if (user.s("password") != c.p("current_password")) throw Refusal(400, 532)
            user.addProperty("password", c.p("new_password"))
            null
        }
        // The user's notification setting; each change sets the fields it names and answers the whole setting.
        fun notiSetting(c: Call) = find("notification_settings", "user_id", c.myId())
        on("GET /api/v5/notification.setting") { c -> notiSetting(c) }
        on("POST /api/v5/notification.setting") { c -> notiSetting(c)?.apply { addProperty("${c.p("notiType")}_value", c.p("value")) } }
        on("POST /api/v5/notification.setting.mobile") { c ->
            notiSetting(c)?.apply { add("mobile_checked", c.params.get("checked")); addProperty("mobile_value", c.p("value")) }
        }
        on("POST /api/v5/notification.setting.donotdisturb") { c ->
            notiSetting(c)?.apply { add("donotdisturb_checked", c.params.get("checked")); addProperty("donotdisturb_stime", c.p("stime")); addProperty("donotdisturb_etime", c.p("etime")) }
        }
        on("POST /api/v5/notification.setting.holiday") { c -> notiSetting(c)?.apply { add("holiday_setting", c.params.get("holidaySetting")) } }
        // The user's sign-ins, newest first, a page of limit after seq.
        on("GET /v5/user.login.history") { c ->
            obj("login_history" to all("login_history").filter { it.s("user_id") == c.myId() }.sortedByDescending { it.s("seq").toInt() }
                .filter { h -> c.p("seq")?.let { h.s("seq").toInt() < it.toInt() } ?: true }.take(c.p("limit")?.toIntOrNull() ?: 20))
        }
        on("POST /v3/support/feedback") { c ->
            val feedback = add("feedbacks", obj("fb_id" to newId("fb"), "user_id" to c.myId(), "score" to c.params.get("score"),
                "subject_code" to c.p("subject_code"), "description" to c.p("description"), "created" to now()))
            obj("fb_id" to feedback.s("fb_id"))
        }
        // A photo of a sent feedback (sent after it, one a request with its fb_id): kept in the feedback's "assets".
        on("POST /v3/support/feedback/assets") { c ->
            find("feedbacks", "fb_id", c.p("fb_id"))?.let { fb ->
                val asset = c.params.getAsJsonObject("file").apply { addProperty("asset_id", newId("fa")) }
                (fb.getAsJsonArray("assets") ?: JsonArray().also { fb.add("assets", it) }).add(asset)
                obj("asset_id" to asset.s("asset_id"))
            }
        }
        on("POST /v3/support/feedback.delete") { c -> remove("feedbacks", "fb_id", c.p("fb_id")); null }

        // -- channels --
        // The channels outside folders are listed, in order, by the "none" folder (id: workspace id + "na").
        on("GET /v3/mapi/channel.joinList") { c ->
            val channels = all("channels").filter { it.s("ws_id") == c.p("ws_id") }.map { c.mine(c.joined(it)) }.filter { it.s("is_join_yn") == "Y" }
            // The starred channels: the favourite folder (id: workspace id + "fav").
            val favorite = obj("fld_id" to "${c.p("ws_id")}fav", "fld_name" to "", "type" to "favorite", "ws_id" to c.p("ws_id"),
                "channels" to channels.filter { it.s("favorite_yn") == "Y" }.map { it.s("ch_id") })
            obj("channels" to channels, "favorite" to listOf(favorite), "direct" to JsonArray(), "folders" to listOf(obj("fld_id" to "${c.p("ws_id")}na",
                "fld_name" to "", "type" to "none", "ws_id" to c.p("ws_id"), "channels" to channels.map { it.s("ch_id") })))
        }
        on("GET /v3/channel.info") { c -> find("channels", "ch_id", c.p("ch_id"))?.let { c.mine(c.joined(it)) } }
        // join_type "not": the channels the user has not joined.
        // Each with its type (ch_type): the workspace's general channel is its default one ("dfl"), the others normal ("gen").
        on("GET /v3/channel.browseList") { c ->
            all("channels").filter { it.s("ws_id") == c.p("ws_id") }.map { c.joined(it) }
                .onEach { it.addProperty("ch_type", if (find("workspaces", "ws_id", it.s("ws_id"))?.s("general_ch_id") == it.s("ch_id")) "dfl" else "gen") }
                .filter { c.p("join_type") != "not" || it.s("is_join_yn") == "N" }
        }
        on("POST /v1/ws/{wsDomain}/ch") { c ->
            val ws = find("workspaces", "ws_domain", c.parts[0])
            val channel = add("channels", obj("ch_id" to newId("ch"), "ws_id" to ws?.s("ws_id"), "ch_name" to c.p("name"),
                "ch_desc" to c.p("description"), "ch_acc" to "pub", "role" to "owner", "created" to now(),
                "members" to listOf(c.myId()) + c.list("users"), "mgr_user_id" to c.myId()))
            listOf(c.joined(channel))
        }
        on("POST /v1/ws/{wsDomain}/ch/{chId}/join") { c ->
            find("channels", "ch_id", c.parts[1])?.also { it.getAsJsonArray("members").add(c.myId()) }?.let { c.joined(it) }
        }
        on("PUT /v1/ws/{wsDomain}/ch/{chId}/leave") { c ->
            find("channels", "ch_id", c.parts[1])?.also { ch -> ch.getAsJsonArray("members").removeAll { it.asString == c.myId() } }?.let { c.joined(it) }
                ?.also { socket.emit("ch:service", "channelLeave", obj("ch_id" to c.parts[1], "user_id" to c.myId())) }
        }
        // Star (favourite) and notifications of a channel, the user's own; the socket tells the app (its channel list reloads).
        fun star(c: Call, on: Boolean) = find("channels", "ch_id", c.parts[1])?.let { ch ->
            val users = ch.getAsJsonArray("favorite_users") ?: JsonArray().also { ch.add("favorite_users", it) }
            users.removeAll { it.asString == c.myId() }
            if (on) users.add(c.myId())
            socket.emit("ch:service", "channelFolderChange", obj("fld_id" to "${ch.s("ws_id")}fav", "ws_id" to ch.s("ws_id")))
            c.mine(c.joined(ch))
        }
        on("POST /v1/ws/{wsDomain}/ch/{chId}/bookmark") { c -> star(c, true) }
        on("DELETE /v1/ws/{wsDomain}/ch/{chId}/bookmark") { c -> star(c, false) }
        on("POST /api/v5/notification.exceptional.setting.channel") { c ->
            val chID = c.p("ch_id") ?: c.p("chId")
            find("channels", "ch_id", chID)?.let { ch ->
                (ch.getAsJsonObject("noti_types") ?: JsonObject().also { ch.add("noti_types", it) }).addProperty(c.myId(), c.p("value"))
                socket.emit("user:service", "notiExcptChChange", obj("ch_id" to chID, "value" to c.p("value")))
                c.mine(c.joined(ch))
            }
        }

        // -- messages and comments --
        // offset: a seq; eq_less pages back from it (newest first), eq_greater forward; a page leaves out the message it pages from.
        on("GET /api/v5/message.list") { c ->
            val offset = c.p("offset")?.toLongOrNull()
            val forward = c.p("seq_order_type") == "eq_greater"
            all("messages").filter { it.s("ch_id") == c.p("ch_id") }
                .filter { offset == null || if (forward) it.s("seq").toLong() > offset else it.s("seq").toLong() < offset }
                .sortedBy { it.s("seq").toLong() }.let { if (forward) it else it.reversed() }
                .take(c.p("limit")?.toIntOrNull() ?: 100)
        }
        on("GET /api/v5/message.info") { c -> find("messages", "msg_id", c.p("msg_id")) }
        on("POST /api/v5/message.create") { c ->
            val seq = (all("messages").filter { it.s("ch_id") == c.p("ch_id") }.maxOfOrNull { it.s("seq").toLong() } ?: 0) + 1
            val channel = find("channels", "ch_id", c.p("ch_id"))
            add("messages", obj("msg_id" to newId("m"), "ch_id" to c.p("ch_id"), "ws_id" to channel?.s("ws_id"),
                "user_id" to c.myId(), "user_name" to me(c).s("user_name"), "client_id" to c.p("client_id"), "seq" to seq.toString(),
                "created" to now(), "body_text" to plain(c.p("content")), "body_blockskit" to c.p("content")))
        }
        // A message shared to channels (ch_ids): each gets a message of the sender's content holding the shared one
        // (message_data, with the names of its workspace and channel, its origin); the socket tells the app (msg:service createMsg).
        on("POST /api/v5/message.attachment.createShare") { c ->
            find("messages", "msg_id", c.p("attachment_id"))?.let { found ->
                val shared = found.deepCopy().apply { addProperty("ws_name", find("workspaces", "ws_id", found.s("ws_id"))?.s("ws_name"))
                    addProperty("ch_name", find("channels", "ch_id", found.s("ch_id"))?.s("ch_name")) }
                c.list("ch_ids").mapNotNull { find("channels", "ch_id", it) }.forEach { ch ->
                    val seq = (all("messages").filter { it.s("ch_id") == ch.s("ch_id") }.maxOfOrNull { it.s("seq").toLong() } ?: 0) + 1
                    add("messages", obj("msg_id" to newId("m"), "ch_id" to ch.s("ch_id"), "ws_id" to ch.s("ws_id"), "user_id" to c.myId(),
                        "user_name" to me(c).s("user_name"), "seq" to seq.toString(), "created" to now(), "body_text" to plain(c.p("content")),
                        "body_blockskit" to c.p("content"), "message_data" to listOf(shared.deepCopy()))).also { socket.emit("msg:service", "createMsg", it) }
                }
            }
        }
        on("POST /api/v5/message.update") { c ->
            find("messages", "msg_id", c.p("msg_id"))?.also { c.update(it); it.addProperty("body_text", plain(c.p("content"))); it.addProperty("body_blockskit", c.p("content")) }
        }
        on("POST /api/v5/message.delete") { c -> remove("messages", "msg_id", c.p("msg_id")); obj("msg_id" to c.p("msg_id")) }
        // parent_id: a message or a task.
        on("GET /api/v5/comment.list") { c -> all("comments").filter { it.s("parent_id") == c.p("parent_id") } }
        fun comment(c: Call, parent: String?, counter: JsonObject?, countField: String) = add("comments", obj("cmt_id" to newId("k"),
            "parent_id" to parent, "user_id" to c.myId(), "user_name" to me(c).s("user_name"), "client_id" to c.p("client_id"),
            "created" to now(), "body_text" to plain(c.p("content")), "body_blockskit" to c.p("content"))).also {
            counter?.addProperty(countField, all("comments").count { it.s("parent_id") == parent })
        }
        // The socket tells the app of the new comment (its handler puts it in place of the pending copy).
        on("POST /api/v5/message.comment.create") { c ->
            comment(c, c.p("msg_id"), find("messages", "msg_id", c.p("msg_id")), "msg_cmt_cnt").also {
                socket.emit("msg:service", "createMsgCmt", it.deepCopy().apply { addProperty("msg_id", c.p("msg_id")) })
            }
        }
        on("POST /api/v5/task.comment.create") { c ->
            comment(c, c.p("task_id"), null, "").also {
                val task = find("tasks", "log_id", c.p("task_id"))
                socket.emit("taskDtl:service", "createTaskDtlCmt", it.deepCopy().apply { addProperty("task_id", c.p("task_id")); addProperty("prj_id", task?.s("prj_id")) })
            }
        }
        // A message's reaction, kept on the message as the app's Reaction reads it (reactions: [{value, count, users}]); the socket tells the app.
        on("POST /api/v5/message.reaction.create") { c ->
            find("messages", "msg_id", c.p("msg_id"))?.let { m ->
                val reactions = m.getAsJsonArray("reactions") ?: JsonArray().also { m.add("reactions", it) }
                val reaction = reactions.map { it.asJsonObject }.firstOrNull { it.s("value") == c.p("value") }
                    ?: obj("value" to c.p("value"), "count" to 0, "users" to JsonArray()).also { reactions.add(it) }
                val users = reaction.getAsJsonArray("users").apply { if (none { it.asString == c.myId() }) add(c.myId()) }
                reaction.addProperty("count", users.size())
                socket.emit("msg:service", "createMsgReaction", obj("msg_id" to c.p("msg_id"), "user_id" to c.myId(), "value" to c.p("value")), c.others())
                obj("msg_id" to c.p("msg_id"), "user_id" to c.myId(), "value" to c.p("value"), "created" to now())
            }
        }
        // The user taken off a message's reaction (ref_id; an emptied reaction goes), answered as EmojiDeleteResult reads it.
        on("POST /api/v5/reaction.delete") { c ->
            find("messages", "msg_id", c.p("ref_id"))?.getAsJsonArray("reactions")?.let { reactions ->
                reactions.map { it.asJsonObject }.filter { it.s("value") == c.p("value") }.forEach { r ->
                    val users = r.getAsJsonArray("users").apply { removeAll { it.asString == c.myId() } }
                    r.addProperty("count", users.size())
                    if (users.size() == 0) reactions.remove(r)
                }
                socket.emit("msg:service", "deleteMsgReaction", obj("msg_id" to c.p("ref_id"), "user_id" to c.myId(), "value" to c.p("value")), c.others())
                obj("ref_id" to c.p("ref_id"), "type" to c.p("type"), "user_id" to c.myId(), "value" to c.p("value"))
            }
        }
        on("POST /api/v5/comment.delete") { c -> remove("comments", "cmt_id", c.p("cmt_id")); null }
        // -- pins: a pinned message holds its pin_id --
        on("POST /api/v5/pin.create") { c ->
            find("messages", "msg_id", c.p("msg_id"))?.apply { addProperty("pin_id", "pin-${s("msg_id")}") }?.let { obj("msg_id" to it.s("msg_id"), "pin_id" to it.s("pin_id")) }
        }
        on("POST /api/v5/pin.delete") { c -> find("messages", "msg_id", c.p("msg_id"))?.apply { addProperty("pin_id", "") }?.let { obj("msg_id" to it.s("msg_id"), "pin_id" to "") } }
        on("GET /api/v5/pin.list") { c -> all("messages").filter { it.s("ch_id") == c.p("ch_id") && it.s("pin_id").isNotEmpty() } }

        // -- ideas: a channel's ideas, newest first; a new one is told to the app by the socket (idea:service createIdea) --
        on("GET /api/v5/idea.list") { c -> all("ideas").filter { it.s("ch_id") == c.p("ch_id") }.sortedByDescending { it.s("created") } }
        on("POST /api/v5/idea.create") { c ->
            val channel = find("channels", "ch_id", c.p("ch_id"))
            add("ideas", obj("msg_id" to newId("i"), "ch_id" to c.p("ch_id"), "ws_id" to channel?.s("ws_id"), "user_id" to c.myId(),
                "user_name" to me(c).s("user_name"), "created" to now(), "body_text" to plain(c.p("content")), "body_blockskit" to c.p("content")))
                .also { socket.emit("idea:service", "createIdea", it) }
        }
        // A comment on an idea (the idea's msg_cmt_cnt counts them); the socket tells the app (idea:service createIdeaCmt),
        // whose handler puts it in place of the pending copy.
        on("POST /api/v5/idea.comment.create") { c ->
            comment(c, c.p("msg_id"), find("ideas", "msg_id", c.p("msg_id")), "msg_cmt_cnt").also { socket.emit("idea:service", "createIdeaCmt", it) }
        }

        // -- search: the store's channels, members, messages, tasks and projects whose names or texts hold the query --
        on("POST /v5/search") { c ->
            val q = c.p("query").orEmpty()
            fun has(text: String) = q.isNotEmpty() && text.contains(q, ignoreCase = true)
            fun link(type: String, vararg path: Pair<String, String>) = obj("type" to type, "path" to obj(*path))
            val ch = all("channels").filter { has(it.s("ch_name")) }.map { c.joined(it).apply { add("swit_link", link("channel", "ws_id" to s("ws_id"), "ch_id" to s("ch_id"))) } }
            val member = all("users").filter { has(it.s("user_name")) }.map { shown(it) }
            val msg = all("messages").filter { has(it.s("body_text")) }.map { m -> m.deepCopy().apply { add("swit_link", link("chat", "ws_id" to m.s("ws_id"), "ch_id" to m.s("ch_id"), "msg_id" to m.s("msg_id"))) } }
            val task = all("tasks").filter { has(it.s("log_title")) }.map { t -> t.deepCopy().apply { add("swit_link", link("task", "ws_id" to t.s("ws_id"), "prj_id" to t.s("prj_id"), "task_id" to t.s("log_id"))) } }
            val prj = all("projects").filter { has(it.s("prj_name")) }.map { p -> c.joined(p).apply { add("swit_link", link("project", "ws_id" to p.s("ws_id"), "prj_id" to p.s("prj_id"))) } }
            obj("meta" to obj("cnt" to obj("ch_cnt" to ch.size, "member_cnt" to member.size, "msg_cnt" to msg.size, "task_cnt" to task.size, "prj_cnt" to prj.size)),
                "ch" to ch, "member" to member, "msg" to msg, "task" to task, "prj" to prj)
        }

        // -- the file box: a channel's or workspace's files, each one asset; deleting takes the asset out --
        on("POST /v5/search.files") { c ->
            val filter = c.params.getAsJsonObject("filter") ?: obj()
            fun ids(name: String) = filter.getAsJsonArray(name)?.map { it.asString }.orEmpty()
            val files = all("files").filter { f -> ids("ch_ids").let { it.isEmpty() || f.s("ch_id") in it } && ids("ws_ids").let { it.isEmpty() || f.s("ws_id") in it } }
            obj("file" to files.map { f ->
                obj("assets" to listOf(f), "user_id" to f.s("user_id"), "ws_id" to f.s("ws_id"), "created" to f.s("created"), "seq" to f.s("asset_id"),
                    "shared_ch_prj" to listOf(obj("ch_prj_name" to find("channels", "ch_id", f.s("ch_id"))?.s("ch_name"), "type" to "channel",
                        "path" to obj("ws_id" to f.s("ws_id"), "ch_id" to f.s("ch_id")))))
            }, "meta" to obj("offset" to obj("file_offset" to "")))
        }
        on("GET /v5/asset.info") { c -> find("files", "asset_id", c.p("asset_id"))?.let { obj("asset" to it) } }
        on("POST /v3/asset.delete") { c -> remove("files", "asset_id", c.p("assets")); obj() }

        // -- bookmarks (saved) --
        on("POST /api/v5/bookmark.create") { c ->
            add("bookmarks", obj("bookmark_id" to newId("b"), "ws_id" to c.p("ws_id"), "ref_id" to c.p("ref_id"),
                "ref_type" to c.p("ref_type"), "user_id" to c.myId(), "created" to now()))
            find("messages", "msg_id", c.p("ref_id"))?.addProperty("bookmark_yn", "Y")
            null
        }
        on("POST /api/v5/bookmark.delete") { c ->
            remove("bookmarks", "ref_id", c.p("ref_id"))
            find("messages", "msg_id", c.p("ref_id"))?.addProperty("bookmark_yn", "N")
            null
        }
        on("GET /api/v5/bookmark.list") { c ->
            all("bookmarks").filter { it.s("ws_id") == c.p("ws_id") }.map { b ->
                val message = find("messages", "msg_id", b.s("ref_id"))
                b.deepCopy().apply { addProperty("content", message?.s("body_text")); addProperty("ref_data", message?.toString()) }
            }
        }
        on("POST /v5/company.saved.list") { c ->
            obj("bookmark_type" to c.p("bookmark_type"), "offset" to "", "bookmark_info" to all("bookmarks").filter { c.p("bookmark_type") == "ch" }.mapNotNull { b ->
                val message = find("messages", "msg_id", b.s("ref_id")) ?: return@mapNotNull null
                val channel = find("channels", "ch_id", message.s("ch_id"))
                val ws = find("workspaces", "ws_id", message.s("ws_id"))
                obj("bookmark_id" to b.s("bookmark_id"), "bookmark_type" to "ch", "user_id" to message.s("user_id"),
                    "created" to b.s("created"), "title" to message.s("body_text"), "swit_link" to obj(), "attachments" to JsonArray(),
                    "values" to obj("ch_id" to message.s("ch_id"), "ch_name" to channel?.s("ch_name"), "msg_id" to message.s("msg_id"),
                        "ws_id" to message.s("ws_id"), "ws_name" to ws?.s("ws_name"), "user_id" to message.s("user_id")))
            })
        }

        // -- direct messages: rooms and their contents --
        on("GET /v5/room.list") { c -> obj("rooms" to all("dm_rooms").filter { r -> r.getAsJsonArray("members").any { it.asString == c.myId() } }, "offset" to "") }
        on("GET /v5/contents.list") { c ->
            obj("contents" to all("dm_contents").filter { it.s("room_id") == c.p("room_id") && it.s("parent_id") == c.p("parent_id").orEmpty() }
                .sortedByDescending { it.s("created") }, "offset" to "")
        }
        // The sent properties (client_id: the app's pending copy) come back with the content.
        on("POST /v5/contents.create") { c ->
            val content = add("dm_contents", obj("contents_id" to newId("dc"), "room_id" to c.p("room_id"), "parent_id" to c.p("parent_id").orEmpty(),
                "user_id" to c.myId(), "contents_type" to "text", "created" to now(), "body_text" to plain(c.p("body")), "body_blockskit" to c.p("body"),
                "properties" to c.params.get("properties")))
            find("dm_rooms", "room_id", c.p("room_id"))?.addProperty("contents", content.s("body_text"))
            obj("contents" to content)
        }

        // -- projects and tasks --
        on("GET /v3/mapi/project.joinList") { c ->
            obj("projects" to all("projects").filter { it.s("ws_id") == c.p("ws_id") }.map { c.joined(it) }.filter { it.s("is_join_yn") == "Y" })
        }
        on("GET /v3/project.info") { c -> find("projects", "prj_id", c.p("prj_id"))?.let { c.joined(it) } }
        // The workspace's projects (the add-member page's project picker), each a normal one (prj_type "gen"); join_type
        // "not": those the user has not joined.
        on("GET /v3/project.browseList") { c ->
            all("projects").filter { it.s("ws_id") == c.p("ws_id") }.map { c.joined(it).apply { addProperty("prj_type", "gen") } }
                .filter { c.p("join_type") != "not" || it.s("is_join_yn") == "N" }
        }
        on("GET /v5/task.status.list") { c ->
            obj("statuses" to all("task_statuses").filter { it.s("prj_id") in c.list("prj_ids") }, "prj_ids" to c.list("prj_ids"), "offset" to "")
        }
        // A task with its status (the project status its log_status_id names).
        fun withStatus(task: JsonObject) = task.deepCopy().apply { add("status", find("task_statuses", "status_id", task.s("log_status_id"))) }
        // each with its status (the task pickers list a project's not-started tasks by it)
        on("GET /v3/mytask.list") { c -> all("tasks").filter { it.s("prj_id") == c.p("prj_id") }.map { withStatus(it) } }
        // Attachments (an approval, messages) added to a task; the answer links the task.
        on("POST /v5/task.attachment.createShare") { c ->
            find("tasks", "log_id", c.p("target_id"))?.let { task ->
                add("task_attachments", obj("log_id" to task.s("log_id"), "attachment_info" to c.params.get("attachment_info")))
                obj("swit_link" to obj("type" to "task", "path" to obj("ws_id" to task.s("ws_id"), "prj_id" to task.s("prj_id"), "task_id" to task.s("log_id"))))
            }
        }
        on("GET /api/v5/task.info") { c -> find("tasks", "log_id", c.p("log_id"))?.let { withStatus(it) } }
        // titles: one task per line; its status: the asked one or the project's first.
        on("POST /api/v5/task.create") { c ->
            val project = find("projects", "prj_id", c.p("prj_id"))
            val status = c.p("log_status_id") ?: all("task_statuses").firstOrNull { it.s("prj_id") == c.p("prj_id") }?.s("status_id")
            c.p("titles").orEmpty().lines().filter { it.isNotBlank() }.map { title ->
                add("tasks", obj("log_id" to newId("t"), "prj_id" to c.p("prj_id"), "prj_name" to project?.s("prj_name"), "ws_id" to c.p("ws_id"),
                    "log_title" to title, "log_status_id" to status, "parent_id" to c.p("parent_id"), "user_id" to c.myId(),
                    "assignees" to c.list("assignees"), "created" to now()))
            }
        }
        // Messages (contents_ids) made a task of the project (its first status; content: the description, member_ids: the
        // assignees); the answer names the task (log_id) and each message shared to it.
        on("POST /api/v5/contents.convert.task.create") { c ->
            find("projects", "prj_id", c.p("prj_id"))?.let { project ->
                val task = add("tasks", obj("log_id" to newId("t"), "prj_id" to project.s("prj_id"), "prj_name" to project.s("prj_name"),
                    "ws_id" to project.s("ws_id"), "log_title" to c.p("title"), "log_blockskit" to c.p("content"),
                    "log_status_id" to all("task_statuses").firstOrNull { it.s("prj_id") == project.s("prj_id") }?.s("status_id"),
                    "user_id" to c.myId(), "assignees" to c.list("member_ids"), "created" to now()))
                obj("log_id" to task.s("log_id"), "shared_info" to c.list("contents_ids").map { obj("msg_id" to it, "shared_id" to task.s("log_id")) })
            }
        }
        on("POST /api/v5/task.update") { c ->
            find("tasks", "log_id", c.p("log_id"))?.let { obj("task" to c.update(it, "log_title", "log_desc", "log_blockskit", "log_color", "log_sdt", "log_edt", "log_status_id", "priority")) }
        }
        // assignees: user ids joined by U+2592, as the member picker sends them; is_reset replaces the task's assignees.
        // The socket tells the app.
        on("POST /api/v5/assignee.create") { c ->
            find("tasks", "log_id", c.p("log_id"))?.let { task ->
                val assignees = (if (c.p("is_reset") == "true") emptyList() else task.getAsJsonArray("assignees")?.map { it.asString }.orEmpty()) +
                    c.p("assignees").orEmpty().split('\u2592').filter { it.isNotEmpty() }
                task.add("assignees", JsonArray().also { a -> assignees.distinct().forEach { a.add(it) } })
                socket.emit("task:service", "taskChange", obj("tasks" to obj("log_id" to task.s("log_id"), "assignees" to task.get("assignees"))))
                obj("log_id" to task.s("log_id"), "assignees" to task.get("assignees"))
            }
        }
        // A move to another status (moved_col_id); the socket tells the app (task:service taskMove).
        on("POST /v3/task.move") { c ->
            find("tasks", "log_id", c.p("log_id"))?.let { task ->
                val from = task.s("log_status_id")
                c.p("moved_col_id")?.let { task.addProperty("log_status_id", it) }
                socket.emit("task:service", "taskMove", obj("prj_id" to task.s("prj_id"), "log_id" to task.s("log_id"), "to_seq" to (c.p("seq") ?: "0"),
                    "view_mode" to c.p("view_mode"), "from_status_id" to from, "to_status_id" to task.s("log_status_id"),
                    "from_column_id" to from, "to_column_id" to task.s("log_status_id"), "log_info" to withStatus(task)))
                obj("log_id" to task.s("log_id"), "prj_id" to task.s("prj_id"), "log_info" to withStatus(task), "log_status_id" to task.s("log_status_id"))
            }
        }

        // A task's period: its start and end as sent (null: none) and is_time; the socket tells the app (task:service taskChange).
        on("POST /api/v5/task.period.update") { c ->
            find("tasks", "log_id", c.p("log_id"))?.let { task ->
                val period = obj("log_id" to task.s("log_id"), *listOf("start_datetime", "end_datetime", "is_time").map { it to c.params.get(it) }.toTypedArray())
                period.entrySet().forEach { (k, v) -> task.add(k, v) }
                socket.emit("task:service", "taskChange", obj("tasks" to period))
                period
            }
        }

        // The board's load: its columns by the asked view types ("fields"), each "statuses" column a project status
        // with its tasks in order (other view types: none stored); and the project's task templates.
        on("GET /v3/project.column") { c ->
            val tasks = all("tasks").filter { it.s("prj_id") == c.p("prj_id") }
            c.list("fields").associateWith { type ->
                all("task_statuses").filter { type == "statuses" && it.s("prj_id") == c.p("prj_id") }.map { st ->
                    obj("col_id" to st.s("status_id"), "col_name" to st.s("status_name"), "prj_id" to st.s("prj_id"), "status" to st,
                        "taskIDs" to tasks.filter { it.s("log_status_id") == st.s("status_id") }.map { it.s("log_id") })
                }
            }
        }
        on("GET /api/v5/task.template.list") { c -> all("task_templates").filter { it.s("prj_id") == c.p("prj_id") } }
        // A task's checklist; an update sets the item's text and completion as sent.
        on("GET /api/v5/task.checklist.list") { c -> all("checklists").filter { it.s("log_id") == c.p("log_id") } }
        on("POST /api/v5/task.checklist.update") { c -> find("checklists", "chk_id", c.p("chk_id"))?.let { c.update(it, "contents", "is_completed") } }

        // -- approvals: templates (categories), requests, approving, comments --
        on("GET /api/v5/approval.category.list") { all("approval_templates") }
        on("GET /api/v5/approval.category.info") { c -> find("approval_templates", "approval_category_id", c.p("approval_category_id")) }
        on("POST /api/v5/approval.invalid.check") { obj("step_approvers" to JsonArray(), "referrer_teams" to JsonArray(), "referrers" to JsonArray(), "submission_team" to "", "my_teams" to JsonArray()) }
        // Status 1: in progress; each step waits (0) on its approvers.
        on("POST /api/v5/approval.request") { c ->
            val template = find("approval_templates", "approval_category_id", c.p("approval_category_id"))
            val steps = (c.params.getAsJsonArray("approvers") ?: JsonArray()).map { it.asJsonObject }.map { step ->
                obj("step" to step.get("step"), "step_status" to 1, "step_condition" to step.get("step_condition"),
                    "approvers" to JsonArray().also { a -> step.getAsJsonArray("approvers").forEach { u ->
                        a.add(obj("approver_user_id" to u.asString, "approver_status" to 0, "step" to step.get("step"))) } })
            }
            val approval = add("approvals", obj("approval_id" to newId("a"), "approval_category_id" to c.p("approval_category_id"),
                "approval_category_name" to template?.s("approval_category_name"), "title" to c.p("title"), "approval_status" to 1,
                "req_user_id" to c.myId(), "requested" to now(), "completed_step" to 0, "step_count" to steps.size,
                "step_approvers" to steps, "body_blockskit" to c.p("content"), "body_text" to plain(c.p("content"))))
            obj("approval_id" to approval.s("approval_id"), "approval_category_id" to approval.s("approval_category_id"), "title" to approval.s("title"))
        }
        // received: waiting on the signed-in user; sent: requested by them.
        on("GET /api/v5/approval.list.{viewType}") { c ->
            all("approvals").filter { a ->
                when (c.parts[0]) {
                    "received" -> a.getAsJsonArray("step_approvers").any { step -> step.asJsonObject.getAsJsonArray("approvers").any { it.asJsonObject.s("approver_user_id") == c.myId() } }
                    "sent" -> a.s("req_user_id") == c.myId()
                    else -> false
                }
            }
        }
        on("GET /api/v5/approval.info") { c -> find("approvals", "approval_id", c.p("approval_id")) }
        fun decide(c: Call, status: Int) = find("approvals", "approval_id", c.p("approval_id"))?.let { a ->
            a.getAsJsonArray("step_approvers").map { it.asJsonObject }.forEach { step ->
                step.getAsJsonArray("approvers").map { it.asJsonObject }.filter { it.s("approver_user_id") == c.myId() }.forEach { it.addProperty("approver_status", status - 1) }
            }
            a.addProperty("approval_status", status)
            a.addProperty("modified", now())
            obj()
        }
        on("POST /api/v5/approval.approve") { c -> decide(c, 2) }
        on("POST /api/v5/approval.reject") { c -> decide(c, 3) }
        on("GET /api/v5/approval.comment.list") { c -> all("approval_comments").filter { it.s("approval_id") == c.p("approval_id") } }
        on("POST /api/v5/approval.comment.add") { c ->
            add("approval_comments", obj("approval_cmt_id" to newId("ac"), "approval_id" to c.p("approval_id"), "cont_type" to 0,
                "user_id" to c.myId(), "client_id" to c.p("client_id"), "created" to now(), "body_text" to plain(c.p("content")), "body_blockskit" to c.p("content")))
        }
        on("POST /api/v5/approval.comment.delete") { c -> remove("approval_comments", "approval_cmt_id", c.p("approval_cmt_id")); null }
        on("POST /api/v5/approval.bookmark.add") { c -> find("approvals", "approval_id", c.p("approval_id"))?.apply { addProperty("is_bookmarked", 1) } }
        on("POST /api/v5/approval.bookmark.delete") { c -> find("approvals", "approval_id", c.p("approval_id"))?.apply { addProperty("is_bookmarked", 0) } }
        on("GET /api/v5/approval.activity.list") { c -> obj("activities" to all("approval_activities").filter { it.s("approval_id") == c.p("approval_id") }) }
        // A share posts the approval to the channel as a message (its "approval" attachment); the socket tells the app (msg:service createMsg).
        on("POST /api/v5/approval.share") { c ->
            find("approvals", "approval_id", c.p("approval_id"))?.let { approval ->
                val requester = find("users", "user_id", approval.s("req_user_id"))
                val seq = (all("messages").filter { it.s("ch_id") == c.p("ch_id") }.maxOfOrNull { it.s("seq").toLong() } ?: 0) + 1
                val values = obj("title" to approval.s("title"), "requested" to approval.s("requested"), "user_id" to approval.s("req_user_id"),
                    "user_name" to requester?.s("user_name"), "email" to requester?.s("email"),
                    "swit_link" to obj("type" to "approval", "path" to obj("ws_id" to c.p("ws_id"), "approval_id" to approval.s("approval_id"))))
                add("messages", obj("msg_id" to newId("m"), "ch_id" to c.p("ch_id"), "ws_id" to c.p("ws_id"), "user_id" to c.myId(),
                    "user_name" to me(c).s("user_name"), "seq" to seq.toString(), "created" to now(), "body_text" to "",
                    "attachments" to listOf(obj("attachment_type" to "approval", "values" to listOf(values)))))
                    .also { socket.emit("msg:service", "createMsg", it) }
            }
        }

        // -- apps' slash commands: each user action with its commands; a run names the app and the command's callback id --
        on("GET /v5/useraction.company.appList") {
            obj("action_list" to all("user_actions").map { a -> obj("user_action" to a, "user_command" to all("user_commands").filter { it.s("action_id") == a.s("id") }) })
        }
        on("POST /v5/useraction.action") { c ->
            val action = all("user_actions").firstOrNull { it.s("apps_id") == c.p("app_id") }
            all("user_commands").firstOrNull { it.s("action_id") == action?.s("id") && it.s("callback_id") == c.params.getAsJsonObject("user_action")?.s("id") }
                ?.let { obj("result" to obj("callback_type" to "", "reference_view_id" to "")) }
        }

        // -- notifications --
        // The signed-in user's activities (their "user_id"), unread or read as asked, of the asked workspace, newest first:
        // a page of limit older than offset_activity_id.
        on("GET /v5/activity.list") { c ->
            val read = when (c.p("filter")) { "unread" -> false; "read" -> true; else -> null }
            val before = all("activities").firstOrNull { it.s("activity_id") == c.p("offset_activity_id") }?.s("created")
            obj("activities" to all("activities").filter { a ->
                a.s("user_id") == c.myId() && (read == null || a.get("is_read")?.asBoolean == read) && (c.p("ws_id").isNullOrEmpty() || a.s("ws_id") == c.p("ws_id"))
                    && (before == null || a.s("created") < before)
            }.sortedByDescending { it.s("created") }.take(c.p("limit")?.toIntOrNull() ?: 30).map { it.deepCopy().apply { remove("user_id") } }, "offset" to "")
        }
        // An activity still there is valid to open.
        on("POST /v5/activity.validate") { c ->
            obj("activities" to all("activities").filter { it.s("user_id") == c.myId() && it.s("activity_id") == c.p("activity_id") }.map { it.deepCopy().apply { remove("user_id") } }, "offset" to "")
        }
        // Reading marks the named activities (comma separated) of the signed-in user read.
        on("POST /v5/activity.read") { c ->
            all("activities").filter { it.s("user_id") == c.myId() && it.s("activity_id") in c.list("activity_ids") }.forEach { it.addProperty("is_read", true) }; null
        }
    }
}

/** The RFC 6238 code of a base32 [secret] for the 30-second [step] (HMAC-SHA1, 6 digits): what an authenticator shows. */
fun totp(secret: String, step: Long): String {
    val bits = secret.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
    val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
    val mac = javax.crypto.Mac.getInstance("HmacSHA1").apply { init(javax.crypto.spec.SecretKeySpec(key, "HmacSHA1")) }
    val h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array())
    val o = h[19].toInt() and 0xf
    val n = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
    return (n % 1_000_000).toString().padStart(6, '0')
}
