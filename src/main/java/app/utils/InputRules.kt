/*
 * Holds shared regexes for mentions, emoji shortcodes and text checks, and validation helpers for
 * names, numbers, usernames, emails and passwords. Two permission checks map a PermType to the
 * matching workspace permission list and test whether any of the caller's roles appears in it. The
 * same object exposes the input filters used for space collapsing, newline blocking and extra
 * filtering.
 */
package app.utils

import android.text.InputFilter
import io.swit.base.consts.Const.USER.Companion.PermType
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace

/**
 * Object: store and reuse input rule & patterns
 */
object InputRules {

  /**
   * Num value check
   */
  private var numericPattern = Regex("[\\p{Digit}+-]+")

  /**
   * Email check
   */
  private var emailPattern = Regex("")

  /**
   * Name check
   */
  private var namePattern = Regex("")

  var mentionPattern: Regex = Regex("<@([\\w]{16,20}|everyone|here|channel|nowchannel|project|nowproject|task)>")

  /**
   * Uses the same alternatives as mentionPattern but matches the value after a JSON-style
   * "user_id":" key; group 1 is the value without its closing quote.
   */
  var userIdPattern: Regex = Regex("\"user_id\":\"([\\w]{16,20}|everyone|here|channel|nowchannel|project|nowproject|task)")

  // Patterns compiled on load but not kept
  init {
    Regex("")
    Regex("<(@([\\S]{16,20}|everyone|here))>")
    Regex("")
    Regex("")
  }

  /**
   * Username check
   */
  val usernamePattern = Regex("")

  // Carriage return check
  var carriageReturnPattern = Regex("(\r)")

  var patternR = Regex("")

  var patternS = Regex("")

  var patternT = Regex("")

  var patternU = Regex("")

  var patternV = Regex("")

  var patternW = Regex("")

  var patternM = Regex("")

  val patternN = Regex("")

  var patternL = Regex("")

  var patternF = Regex("")

  val patternJ = Regex("")

  /**
   * Group 1 is the shortcode name plus any skin-tone suffix, and only lowercase names match. For
   * example, ":thumbsup::skin-tone-3:" gives group 1 "thumbsup::skin-tone-3", and the final colon
   * is optional.
   */
  var shortcodePattern = Regex(":((([a-z_0-9\\-+])+?)(?=:)(::skin-tone-[2-6])?):?")

  /**
   * This and markEndChar are Unicode private-use characters, so they cannot clash with ordinary
   * typed text.
   */
  val markStartChar = '\uE000'

  val markEndChar = '\uE001'

  /**
   * Works like mentionPattern but is anchored, so it matches only a mention at the very start of
   * the input.
   */
  var atStartMentionPattern = Regex("^<@([\\w]{16,20}|everyone|here|channel|nowchannel|project|nowproject|task)>")

  /**
   * Checks only the workspace's own role. A null workspace returns false, and any PermType not
   * listed in the when returns true.
   */
  @JvmStatic
  fun hasWorkspacePermission(workspace: Workspace?, type: PermType): Boolean {
    if (workspace == null) return false

    val roles = arrayListOf(workspace.role)
    return when (type) {
      PermType.CREATE_PRI_CH -> {
        roles.haveOneIn(workspace.wsPerms.createPriCh)
      }
      PermType.CREATE_PUB_CH -> {
        roles.haveOneIn(workspace.wsPerms.createPubCh)
      }
      PermType.CREATE_PRI_PRJ -> {
        roles.haveOneIn(workspace.wsPerms.createPriPrj)
      }
      PermType.CREATE_PUB_PRJ -> {
        roles.haveOneIn(workspace.wsPerms.createPubPrj)
      }
      PermType.INVITE -> {
        roles.haveOneIn(workspace.wsPerms.inviteNewMem)
      }
      PermType.REMOVE_CH_MEM -> {
        roles.haveOneIn(workspace.wsPerms.removeMemCh)
      }
      PermType.REMOVE_PRJ_MEM -> {
        roles.haveOneIn(workspace.wsPerms.removeMemPrj)
      }
      PermType.DELETE_PRJ -> {
        roles.haveOneIn(workspace.wsPerms.deletePrj)
      }
      PermType.DELETE_CH -> {
        roles.haveOneIn(workspace.wsPerms.deleteCh)
      }
      else -> true
    }
  }

  /**
   * Checks the user's workspace role and the optional extra role. For example, role "member" with
   * plusRole "admin" passes DELETE_CH if deleteCh contains either one. A null user or workspace
   * returns false, and unlisted types are allowed.
   */
  fun hasPermission(user: User?, workspace: Workspace?, type: PermType, plusRole: String?): Boolean {
    if (user == null || workspace == null) return false

    val roles = arrayListOf(user.wsRole)
    if (plusRole != null) {
      roles.add(plusRole)
    }
    return when (type) {
      PermType.CREATE_PRI_CH -> {
        roles.haveOneIn(workspace.wsPerms.createPriCh)
      }
      PermType.CREATE_PUB_CH -> {
        roles.haveOneIn(workspace.wsPerms.createPubCh)
      }
      PermType.CREATE_PRI_PRJ -> {
        roles.haveOneIn(workspace.wsPerms.createPriPrj)
      }
      PermType.CREATE_PUB_PRJ -> {
        roles.haveOneIn(workspace.wsPerms.createPubPrj)
      }
      PermType.INVITE -> {
        roles.haveOneIn(workspace.wsPerms.inviteNewMem)
      }
      PermType.REMOVE_CH_MEM -> {
        roles.haveOneIn(workspace.wsPerms.removeMemCh)
      }
      PermType.REMOVE_PRJ_MEM -> {
        roles.haveOneIn(workspace.wsPerms.removeMemPrj)
      }
      PermType.DELETE_PRJ -> {
        roles.haveOneIn(workspace.wsPerms.deletePrj)
      }
      PermType.DELETE_CH -> {
        roles.haveOneIn(workspace.wsPerms.deleteCh)
      }
      else -> true
    }
  }

  /**
   * Strong password check
   */
  fun isStrongPassword(password: String): Boolean {
    // All three pattern checks and the length check must hold; && stops at the first one that
    // fails.
    return InputRules.run {
      Regex("").containsMatchIn(password) &&
          Regex("").containsMatchIn(password) &&
          Regex("").containsMatchIn(password) &&
          password.length >= 10      // At least 10 chars
    }
  }

  fun isValidName(name: String): Boolean {
    var temps = name
    // Rejects any name with a combining mark, a surrogate code unit (so any character outside the
    // Basic Multilingual Plane, such as most emoji) or an other-symbol character, before
    // namePattern is applied.
    for (c in temps) {
      val type: Int = Character.getType(c)
      if (type == Character.NON_SPACING_MARK.toInt() || type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
        return false
      }
    }
    return namePattern.matches(name)
  }

  /**
   * Num value check
   */
  fun isNumeric(value: String): Boolean {
    // matches needs the whole string to fit: digits, plus and minus in any order. For example,
    // "+-12" passes, while "1.5" and the empty string fail.
    return numericPattern.matches(value)
  }

  fun isUsername(name: String): Boolean {
    return usernamePattern.matches(name)
  }

  /**
   * Email address check
   */
  fun isEmail(email: String): Boolean {
    return emailPattern.matches(email)
  }

  // True when at least one of the roles is among the permitted ones.
  private fun List<String>.haveOneIn(permitted: List<String>): Boolean = any { it in permitted }

  /**
   * Only spaceFilter can be reassigned; extraFilter and newlineFilter stay fixed for the life of
   * the process.
   */
  var spaceFilter: InputFilter = SpaceCollapseFilter
  val extraFilter: InputFilter = ExtraInputFilter
  val newlineFilter: InputFilter = NewlineFilter
}
