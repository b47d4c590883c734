package io.swit.base.database.model

import b6.n_2

object EqGreaterPairTransform1 : (n_2<String, String>) -> CharSequence {
    override fun invoke(it: n_2<String, String>) = it.c()
}
