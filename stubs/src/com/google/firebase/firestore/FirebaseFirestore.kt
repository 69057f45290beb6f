// Stand-in for Cloud Firestore (FirebaseFirestore, CollectionReference, DocumentReference, DocumentSnapshot,
// QuerySnapshot): a small working in-memory store, seeded at first use from firebase/firestore.json (on the
// classpath, else under the folder named by the system property firebase.data.dir, by default
// stubs/data/firebase). Writes are stored as Firestore stores them (numbers as Long or Double, Date as Timestamp,
// objects as maps of their fields, @ServerTimestamp filled in) and read back by get().
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.io.InputStreamReader
import java.lang.reflect.Modifier
import java.time.Instant
import java.util.Date
import java.util.UUID

class FirebaseFirestore private constructor() {

    /** Collection path -> document id -> fields. */
    private val collections: MutableMap<String, MutableMap<String, Map<String, Any?>>> by lazy { seed() }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun read(collectionPath: String, id: String): Map<String, Any?>? =
        synchronized(this) { collections[collectionPath]?.get(id) }

    internal fun readAll(collectionPath: String): List<Pair<String, Map<String, Any?>>> =
        synchronized(this) { collections[collectionPath]?.map { it.key to it.value }.orEmpty() }

    internal fun write(collectionPath: String, id: String, data: Any) {
        @Suppress("UNCHECKED_CAST")
        val fields = toValue(data, null) as? Map<String, Any?>
            ?: throw IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object")
        synchronized(this) { collections.getOrPut(collectionPath) { LinkedHashMap() }[id] = fields }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        internal fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(20)

        private fun seed(): MutableMap<String, MutableMap<String, Map<String, Any?>>> {
            val reader = FirebaseFirestore::class.java.classLoader?.getResourceAsStream("firebase/firestore.json")?.let(::InputStreamReader)
                ?: File(System.getProperty("firebase.data.dir", "stubs/data/firebase"), "firestore.json").reader()
            val root = reader.use { JsonParser.parseReader(it).asJsonObject }
            val store = LinkedHashMap<String, MutableMap<String, Map<String, Any?>>>()
            for ((collection, documents) in root.entrySet()) {
                val docs = LinkedHashMap<String, Map<String, Any?>>()
                for ((id, fields) in documents.asJsonObject.entrySet()) {
                    @Suppress("UNCHECKED_CAST")
                    docs[id] = fromJson(fields) as Map<String, Any?>
                }
                store[collection] = docs
            }
            return store
        }

        /** JSON to Firestore values; {"timestampValue": "2025-01-31T12:00:00Z"} is a Timestamp. */
        private fun fromJson(json: JsonElement): Any? = when {
            json.isJsonNull -> null
            json.isJsonArray -> json.asJsonArray.map(::fromJson)
            json.isJsonObject -> {
                val obj = json.asJsonObject
                if (obj.size() == 1 && obj.has("timestampValue")) {
                    Timestamp(Date.from(Instant.parse(obj["timestampValue"].asString)))
                } else {
                    obj.entrySet().associate { it.key to fromJson(it.value) }
                }
            }
            json.asJsonPrimitive.isBoolean -> json.asBoolean
            json.asJsonPrimitive.isNumber -> json.asBigDecimal.let { if (it.scale() <= 0) it.toLong() else it.toDouble() }
            else -> json.asString
        }

        /** A value as Firestore stores it; a null field marked @ServerTimestamp gets the write time. */
        private fun toValue(value: Any?, field: java.lang.reflect.Field?): Any? = when (value) {
            null -> if (field?.isAnnotationPresent(ServerTimestamp::class.java) == true) Timestamp.now() else null
            is String, is Boolean, is Long, is Double, is Timestamp -> value
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Float -> value.toDouble()
            is Date -> Timestamp(value)
            is Enum<*> -> value.name
            is Map<*, *> -> value.entries.associate { it.key.toString() to toValue(it.value, null) }
            is Iterable<*> -> value.map { toValue(it, null) }
            is Array<*> -> value.map { toValue(it, null) }
            else -> {
                // Every non-static, non-transient declared field is read by its Java field name
                // through reflection, private fields included, while the SDK's mapper goes through
                // public getters and public fields, so stored keys and members can differ from
                // what the SDK would write.
                val fields = LinkedHashMap<String, Any?>()
                var type: Class<*>? = value.javaClass
                while (type != null && type != Any::class.java) {
                    for (f in type.declaredFields) {
                        if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                        f.isAccessible = true
                        fields.putIfAbsent(f.name, toValue(f.get(value), f))
                    }
                    type = type.superclass
                }
                fields
            }
        }
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {

    val id: String
        get() = path.substringAfterLast('/')

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, path, documentPath)

    fun document(): DocumentReference = document(FirebaseFirestore.newId())

    /** The security rules let only a signed-in user add a document. */
    fun add(data: Any): Task<DocumentReference> = firestoreTask {
        // A missing user fails this task with an IllegalStateException, whereas the SDK fails it
        // with a FirebaseFirestoreException of code PERMISSION_DENIED.
        check(com.google.firebase.auth.FirebaseAuth.getInstance().currentUser != null) {
            "PERMISSION_DENIED: Missing or insufficient permissions."
        }
        document().also { firestore.write(path, it.id, data) }
    }

    fun get(): Task<QuerySnapshot> = firestoreTask {
        QuerySnapshot(firestore.readAll(path).map { (id, fields) -> DocumentSnapshot(document(id), fields) })
    }
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String,
) {
    val path: String
        get() = "$collectionPath/$id"

    fun get(): Task<DocumentSnapshot> = firestoreTask { DocumentSnapshot(this, firestore.read(collectionPath, id)) }

    /** Replaces the whole document. */
    fun set(data: Any): Task<Void> =
        try {
            firestore.write(collectionPath, id, data)
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, val data: Map<String, Any?>?) {

    val id: String
        get() = reference.id

    fun exists(): Boolean = data != null

    fun get(field: String): Any? = data?.get(field)

    fun getString(field: String): String? = get(field) as String?

    fun getLong(field: String): Long? = (get(field) as Number?)?.toLong()

    fun getTimestamp(field: String): Timestamp? = get(field) as Timestamp?
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {

    fun isEmpty(): Boolean = documents.isEmpty()

    fun size(): Int = documents.size
}

/**
 * Tasks here, and those from set, come back already complete, whereas the SDK completes them
 * later; reading result at once works here, while on a real task still running getResult throws
 * IllegalStateException.
 */
private fun <T> firestoreTask(block: () -> T): Task<T> =
    try {
        Tasks.forResult(block())
    } catch (e: Exception) {
        Tasks.forException(e)
    }
