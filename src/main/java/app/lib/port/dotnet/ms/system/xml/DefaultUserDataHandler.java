package app.lib.port.dotnet.ms.system.xml;

import app.lib.port.dotnet.ms.system.Messages;
import app.lib.port.dotnet.ms.system.Strings;
import app.lib.port.dotnet.ms.system.XmlException;

/** Reports a parse problem as an XmlException naming the line and position. */
public class DefaultUserDataHandler implements UserDataHandler {
    @Override
    public RuntimeException report(String message, int line, int column, Throwable cause) {
        return new XmlException(Strings.format(Messages.DEFAULT.getLocale(), "{0} Line {1}, position {2}.", message, line, column), cause);
    }
}
