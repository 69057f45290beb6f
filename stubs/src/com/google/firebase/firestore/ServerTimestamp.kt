// Stand-in for com.google.firebase.firestore.ServerTimestamp: a null Date or Timestamp field so marked is filled
// with the write time when the in-memory Firestore (FirebaseFirestore.kt) stores the object.
package com.google.firebase.firestore

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServerTimestamp
