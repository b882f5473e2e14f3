#!/bin/sh
# Stand-in for the app's backend: compiles and starts it by hand (http 127.0.0.1:80, https 127.0.0.1:443).
# The app's JVM then needs: -Djdk.net.hosts.file=stubs/server/hosts
#   -Djavax.net.ssl.trustStore=target/server/tls/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit
set -e
cd "$(dirname "$0")/../.."
GSON=$(find "${M2:-$HOME/.m2/repository}/com/google/code/gson/gson" -name 'gson-*.jar' ! -name '*-sources.jar' | sort | tail -1)
mkdir -p target/server/classes
javac -d target/server/classes -cp "$GSON" stubs/server/java/server/*.java
exec java -cp "target/server/classes:$GSON" server.VoiceServer
