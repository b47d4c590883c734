package io.swit.base.consts

// Nested constant groups for approvals, OKR, subscriptions, billing, theme, app references and integers.
interface Const {

  companion object {
    /* 한번에 불러오는 페이지 당 개수 */
    const val MAX_CNT_PER_PAGE = 99999

    /* 한번에 처리 가능한 최대 개수 */
    const val MAX_CNT_QUERY_VAR = 999

    /**
     * Parenthesised so it expands as one value, 1048576, inside larger expressions.
     */
    const val ONE_MB = (1024 * 1024)

    /* Max length of editor per message */
    const val MAX_LENGTH_EDITOR = 12000
  }

  interface APPROVAL {
    companion object {
      /**
       * Holds enum names, not their type strings, so match it against VIEW_TYPE.name values.
       */
      val inboxViewType = arrayOf(
        VIEW_TYPE.INBOX.name, VIEW_TYPE.SHARED.name
      )

      val submissionViewType = arrayOf(
        VIEW_TYPE.SUBMISSIONS.name
      )

      val HELP_CENTER_WEB_SITE = "https://help.example/plug-in-features/approvals"
    }

    enum class VIEW_TYPE(val type: String) {
      /**
       * INBOX and SHARED both carry "received", so the type string alone cannot tell them apart;
       * look up by enum name, as inboxViewType does, when the distinction matters.
       */
      INBOX("received"), SUBMISSIONS("sent"), DRAFT("temp"), SHARED("received")
    }

    enum class SELECT_TEMPLATE(val type: String) {
      ALL("all"), NONE("none")
    }
  }

  interface OKR {
    interface STATUS {
      companion object {
        /**
         * These are translation keys to resolve to display text, not values to show directly.
         */
        const val BEHIND = "tl.app-okr.behind"
        const val AT_RISK = "tl.app-okr.at-risk"
        const val ON_TRACK = "tl.app-okr.on-track"
        const val COMPLETED = "tl.app-okr.completed"
        const val NOT_STARTED = "tl.app-okr.not-started"
      }
    }

    interface PRIORITY {
      companion object {
        const val LOWEST = "tl.app-core.priority-lowest"
        const val LOW = "tl.app-core.priority-low"
        const val NORMAL = "tl.app-core.priority-normal"
        const val HIGH = "tl.app-core.priority-high"
        const val HIGHEST = "tl.app-core.priority-highest"
      }
    }

    interface TYPE {
      companion object {
        const val KPI_TRACK = "tl.app-okr.kpi-tracked"
        const val TASK_TRACK = "tl.app-okr.task-tracked"
        const val PERCENTAGE_TRACK = "tl.app-okr.percentage-tracked"
      }
    }
  }

  interface FIRE_BASE_CRASHLYTICS {
    companion object {
      const val NOT_LOGIN = "NOT_LOGIN"
      const val LOG_SEND_NOTI = "LOG_SEND_NOTI"
      const val GOOGLE_LOGIN = "GOOGLE_LOGIN"
      const val APPLE_LOGIN = "APPLE_LOGIN"
    }
  }

  interface SUBSCRIPTION_STATUS {
    companion object {
      /**
       * Must match the status strings the subscription data carries exactly, including the
       * underscores.
       */
      const val ACTIVE = "active"
      const val CANCELLED = "cancelled"
      const val NON_RENEWING = "non_renewing"
      const val PAUSED = "paused"
      const val FUTURE = "future"
      const val IN_TRIAL = "in_trial"
    }
  }

  interface BILLING_STATUS {
    companion object {
      const val ACTIVE = "active"
      const val DROP = "drop"
      const val BLOCK = "block"
      /**
       * An Int beside String statuses, so it cannot equal any of them when compared as a value.
       */
      const val NOT_DEFINED = -1
    }
  }

  interface THEME {
    companion object {
      const val DARK = "dark"
      const val LIGHT = "light"
    }
  }

  interface APPS {
    interface REF_TYPE {
      companion object {
        /**
         * Plain val rather than const, so these are read through the companion at runtime.
         */
        val REF_CH = "INVITE_REF_TYPE_CHANNEL"
        val REF_PRJ = "INVITE_REF_TYPE_PROJECT"
        val REF_DM = "INVITE_REF_TYPE_DM"
        val REF_USER_ACTION = "USER_ACTION_REF"
      }
    }
  }

  interface INTEGER {
    companion object {
      const val NOT_DEFINED = -1
    }
  }
}
