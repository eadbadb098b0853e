// Stand-in for the Compose UI layer (a renderer): the opt-in marker of experimental material APIs.
package androidx.compose.material

@RequiresOptIn
annotation class ExperimentalMaterialApi
