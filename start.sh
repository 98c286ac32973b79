#!/usr/bin/env bash
# The program's start (README, "Start"), after `mvn -B install`: the backend replacement (stubs/backend) on this
# machine's loopback, then the app under Robolectric (StartApp), whose JVM takes the server as its HTTP and HTTPS
# proxy and trusts the server's own certificate authority. Options go to StartApp:
#   -Dlink=URL       open SplashActivity with an ACTION_VIEW intent for URL (a deeplink, shortcut or shop URL)
#   -Dpush=true      with -Dlink: as a push notification's tap (its EXTRA_PUSH_NOTIFICATION extra)
#   -Dsteps='S|S..'  then act as a user, step by step: tap:TEXT, fill:LABEL=VALUE, type:VALUE, scroll, back, wait
#                    (and swipe:left|right:NAME, ime, allow, deny, link:URL, push:URL; StartApp.kt lists them)
#   -Dlocation=LAT,LON  the device's position (store availability, store locator)
set -euo pipefail
cd "$(dirname "$0")"
backend=${BACKEND_TARGET:-stubs/backend/target}
run=$(mktemp -d)
java -cp "$(cat "$backend/classpath.txt"):$backend/classes" com.pelmebex.backend.MainKt "$run" &
server=$!
trap 'kill $server 2>/dev/null; rm -rf "$run"' EXIT
for _ in $(seq 300); do [ -f "$run/port" ] && break; sleep 0.1; done
port=$(cat "$run/port")
mvn -o -q -pl app surefire:test -Dtest=StartApp -DfailIfNoTests=false \
  -Dhttps.proxyHost=localhost -Dhttps.proxyPort="$port" -Dhttp.proxyHost=localhost -Dhttp.proxyPort="$port" \
  -Djavax.net.ssl.trustStore="$run/truststore.p12" -Djavax.net.ssl.trustStorePassword=changeit \
  -Djavax.net.ssl.trustStoreType=PKCS12 "$@"
