#!/usr/bin/env bash
# Developer tool (not part of the build). Fast check of some source files (or folders) against the classes of the last full app build.
# usage: /tmp/team/partc.sh [-o OUTDIR] PATH...   (paths relative to /work/main or absolute)
# Kotlin files are compiled with kotlinc 2.2.21 (+compose, serialization, parcelize plugins), Java files
# with javac; prints the compiler messages. Needs /work/main/app/target/classes (a full build) and
# /tmp/team/app.classpath (mvn -o dependency:build-classpath -pl app -Dmdep.outputFile=/tmp/team/app.classpath).
set -uo pipefail
out=$(mktemp -d /tmp/partc.XXXX)
if [ "${1:-}" = "-o" ]; then out=$2; shift 2; fi
cd /work/main
M=~/.m2/repository/org/jetbrains
K=2.2.21
KCP="$M/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$M/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$M/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M/annotations/13.0/annotations-13.0.jar"
PLUG="-Xplugin=$M/kotlin/kotlin-compose-compiler-plugin-embeddable/$K/kotlin-compose-compiler-plugin-embeddable-$K.jar -Xplugin=$M/kotlin/kotlin-serialization-compiler-plugin-embeddable/$K/kotlin-serialization-compiler-plugin-embeddable-$K.jar -Xplugin=$M/kotlin/kotlin-parcelize-compiler/$K/kotlin-parcelize-compiler-$K.jar"
CP="/tmp/team/classes:$(cat /tmp/team/app.classpath)"
files=$(for p in "$@"; do if [ -d "$p" ]; then find "$p" -name '*.kt' -o -name '*.java'; else echo "$p"; fi; done)
kts=$(echo "$files" | grep '\.kt$' || true)
javas=$(echo "$files" | grep '\.java$' || true)
rc=0
if [ -n "$kts" ]; then
  java -Xmx3g -Xss16m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -module-name network_oauth_release -Xfriend-paths=/tmp/team/classes -Xno-call-assertions -Xno-param-assertions $PLUG \
    -opt-in=kotlin.RequiresOptIn -opt-in=androidx.compose.ui.ExperimentalComposeUiApi \
    -opt-in=androidx.compose.foundation.ExperimentalFoundationApi -opt-in=androidx.compose.material.ExperimentalMaterialApi \
    -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=androidx.compose.animation.ExperimentalAnimationApi \
    -opt-in=kotlinx.coroutines.ExperimentalCoroutinesApi -opt-in=kotlinx.coroutines.FlowPreview \
    -opt-in=kotlinx.serialization.ExperimentalSerializationApi \
    -cp "$CP" -d "$out" $kts $javas 2>&1 | grep -v '^warning:' ; rc=${PIPESTATUS[0]}
fi
if [ -n "$javas" ] && [ $rc = 0 ]; then
  javac -nowarn -proc:none -Xmaxerrs 1000 -encoding UTF-8 -cp "$out:$CP" -d "$out" $javas 2>&1 | grep -v '^Note:'; rc=${PIPESTATUS[0]}
fi
echo "partc: exit $rc, classes in $out"
exit $rc
