// Stand-in for the Compose UI layer (a renderer): how a list shows being pulled past its end; the stand-in shows nothing.
package androidx.compose.foundation

interface OverscrollEffect
