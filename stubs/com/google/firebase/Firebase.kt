// Stand-in for Firebase (hosted service): the entry object that the service extensions hang on.
package com.google.firebase

object Firebase
