package P0;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.node.DelegatableNode;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

public interface a_2 extends DelegatableNode {
    Object E0(LayoutCoordinates target, Function0 provider, Continuation continuation);
}
