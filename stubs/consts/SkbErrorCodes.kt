// Stand-in for the groups of error codes that SK's sign-in provider app (com.skt.pe.auth /
// com.sk.pe.group.auth) answers with; the code table belongs to that outside app and is not in the
// tree. Every group is empty, so SKBRepo's checks find no group for a code and take their default
// path (no screen change; a provider status other than "SUCC" asks for the TokTok sign-in).
package consts

object SkbErrorCodes {
    fun tokTokLoginCodes(): List<Int> = emptyList()
    fun notInstalledCodes(): List<Int> = emptyList()
    fun groupInstallCodes(): List<Int> = emptyList()
    fun storeCodes(): List<Int> = emptyList()
    fun needLoginCodes(): List<String> = emptyList()
}
