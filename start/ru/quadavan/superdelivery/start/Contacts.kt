package ru.quadavan.superdelivery.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone

/**
 * The device's contacts (the contacts app's provider, com.android.contacts), holding the phones the calls file
 * adds: each at `content://com.android.contacts/data/<n>`, the URI a phone picker hands back, answering its
 * display name and number.
 */
class DeviceContacts : ContentProvider() {
    private val phones = mutableListOf<ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        phones += values ?: ContentValues()
        return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, phones.size.toLong())
    }

    override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        (columns ?: arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).let { names ->
            MatrixCursor(names).apply {
                phones.getOrNull((uri.lastPathSegment?.toIntOrNull() ?: 0) - 1)?.let { phone -> addRow(names.map(phone::get)) }
            }
        }

    override fun getType(uri: Uri) = Phone.CONTENT_ITEM_TYPE

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
