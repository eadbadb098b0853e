/*
 * Helpers for descriptor handling. resolveDescriptor follows ContextualLookup and inline wrappers
 * until neither applies, and selectWriteMode maps a descriptor's kind to a WriteMode. For maps it
 * resolves the key descriptor first, so the key's real kind decides between MAP, LIST and an
 * error.
 */
package json.stream;

import app.context.ContextProvider;
import app.tokens.Category;
import app.tokens.ClassKind;
import app.tokens.ContextualLookup;
import app.tokens.Descriptor;
import app.tokens.NamedObject;
import app.tokens.PolymorphicKind;
import app.util3.Intrinsics;
import json.Json;

public abstract class DescriptorUtils {
    public static final Descriptor resolveDescriptor(Descriptor $this$resolveDescriptor, ContextProvider module) {
        Intrinsics.checkNotNullParameter($this$resolveDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        // For kind NamedObject.FirstNamedObject, the module's lookup result is resolved again in
        // turn; when the lookup finds nothing, the descriptor itself is returned.
        if (Intrinsics.areEqual($this$resolveDescriptor.getKind(), NamedObject.FirstNamedObject.INSTANCE)) {
            Descriptor descriptor = ContextualLookup.lookup(module, $this$resolveDescriptor);
            Descriptor resolveDescriptor = descriptor != null ? resolveDescriptor(descriptor, module) : null;
            return resolveDescriptor == null ? $this$resolveDescriptor : resolveDescriptor;
        } else if (!$this$resolveDescriptor.isInline()) {
            return $this$resolveDescriptor;
        } else {
            // Inline descriptors resolve through element 0, recursively; every other descriptor
            // comes back unchanged.
            return resolveDescriptor($this$resolveDescriptor.getElementDescriptor(0), module);
        }
    }

    public static final WriteMode selectWriteMode(Json $this$selectWriteMode, Descriptor desc) {
        Intrinsics.checkNotNullParameter($this$selectWriteMode, "<this>");
        Intrinsics.checkNotNullParameter(desc, "desc");
        NamedObject kind = desc.getKind();
        // Checks run in order, so any PolymorphicKind gives POLY_OBJ before the category tests are
        // reached.
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Intrinsics.areEqual(kind, Category.SecondCategory.INSTANCE)) {
            return WriteMode.LIST;
        }
        if (Intrinsics.areEqual(kind, Category.ThirdCategory.INSTANCE)) {
            // The key descriptor, element 0, is resolved first, so a key behind a lookup or inline
            // wrapper is judged by its resolved kind.
            Descriptor mapKeyDesc = resolveDescriptor(desc.getElementDescriptor(0), $this$selectWriteMode.getModule());
            NamedObject mapKeyKind = mapKeyDesc.getKind();
            if ((mapKeyKind instanceof ClassKind) || Intrinsics.areEqual(mapKeyKind, NamedObject.SecondNamedObject.INSTANCE)) {
                return WriteMode.MAP;
            } else if ($this$selectWriteMode.getConfiguration().getAllowStructuredMapKeys()) {
                return WriteMode.LIST;
            } else {
                throw JsonExceptions.invalidMapKey(mapKeyDesc);
            }
        } else {
            return WriteMode.OBJ;
        }
    }
}
