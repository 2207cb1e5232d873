/*
 * Answers protocol-negotiation calls made on a dynamic proxy, matching each call by method name
 * and signature shape instead of by the interface that declares it. It always reports support and
 * records an "unsupported" call in a flag. It returns the known protocol list, picks the first
 * offered name that is in that list, and records any name it is told was selected. Calls it does
 * not recognise are invoked on the handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProtocolSelectionHandler implements InvocationHandler {

    /**
     * Kept by reference, not copied; when a select call finds no match, element 0 is returned, so
     * the list must not be empty at that point.
     */
    public final ArrayList protocols;
    public boolean unsupported;
    public String selectedProtocol;

    public ProtocolSelectionHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Reflection passes null for calls with no arguments, and the empty array keeps the length
        // checks below from failing.
        if (args == null) {
            args = new Object[0];
        }

        String name = method.getName();
        Class returnType = method.getReturnType();

        if (Intrinsics.areEqual(name, "supports") && Intrinsics.areEqual(Boolean.TYPE, returnType)) {
            return true;
        } else if (Intrinsics.areEqual(name, "unsupported") && Intrinsics.areEqual(Void.TYPE, returnType)) {
            this.unsupported = true;
            return null;
        } else if (Intrinsics.areEqual(name, "protocols") && args.length == 0) {
            return this.protocols;
        } else if ((Intrinsics.areEqual(name, "selectProtocol") || Intrinsics.areEqual(name, "select"))
                && String.class.equals(returnType) && args.length == 1) {
            Object arg = args[0];

            if (arg instanceof List) {
                List protocolNames = (List)arg;
                List protocols = this.protocols;
                int lastIndex = protocolNames.size() - 1;
                int i = 0;

                // Walks the offered list in its own order, so the peer's preference wins: offered
                // [b, a] against known [a, b] selects b.
                while (i <= lastIndex) {
                    String protocolName = (String)protocolNames.get(i);
                    if (protocols.contains(protocolName)) {
                        this.selectedProtocol = protocolName;
                        return protocolName;
                    }
                    ++i;
                }

                // No offered protocol is supported: fall back to the first known one.
                this.selectedProtocol = (String)protocols.get(0);
                return this.selectedProtocol;
            }
        } else if ((Intrinsics.areEqual(name, "protocolSelected") || Intrinsics.areEqual(name, "selected")) && args.length == 1) {
            Object arg = args[0];

            this.selectedProtocol = (String)arg;
            return null;
        }


        // Covers every call not matched above, including a select call whose argument is not a
        // List; only methods this class itself has, such as those from Object, can succeed on the
        // handler.
        return method.invoke(this, Arrays.copyOf(args, args.length));
    }
}
