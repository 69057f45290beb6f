// Stand-in for com.google.firebase.Firebase (the Firebase SDK's Kotlin entry point): the object that the
// Firebase.auth, Firebase.analytics and Firebase.remoteConfig extensions hang on.
package com.google.firebase

object Firebase
