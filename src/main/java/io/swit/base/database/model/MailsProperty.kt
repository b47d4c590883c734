/*
 * Mutable reflective reference to Chat's nullable mails list of MailComponent entries.
 */
package io.swit.base.database.model

import kotlin.reflect.KMutableProperty1

val mailsProperty: KMutableProperty1<Chat, List<MailComponent>?> = Chat::mails
