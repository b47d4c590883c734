package common

object Items {
    /** A team as list rows see it: its id (UserTeam). */
    interface BaseTeam {
        fun getId(): String
    }
}
