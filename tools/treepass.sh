#!/usr/bin/env bash
# Developer tool (not part of the build). Whole-tree Kotlin front-end pass over src/main/java (less the files listed as second copies, compiler
# output or older versions) so that each listed file's OWN errors show with everything else present.
# Writes /tmp/team/errors/<path relative to src/main/java>.txt per file with errors, and /tmp/team/errors/ALL.txt.
set -uo pipefail
cd /work/main
W=/tmp/team/treepass; mkdir -p $W
grep -E '  # (second copy|compiler output|other version|older|.*preview of another)' not-in-build.txt | sed 's/  #.*//; s/ *$//' | sort > $W/excl.txt
find src/main/java -name '*.kt' -o -name '*.java' | sort | comm -23 - $W/excl.txt > $W/files.txt
find app/target/build-src -name R.java -path '*/R.java' | grep -v '/resources/R.java' >> $W/files.txt
M=~/.m2/repository/org/jetbrains; K=2.2.21
KCP="$M/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$M/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$M/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M/annotations/13.0/annotations-13.0.jar"
PLUG="-Xplugin=$M/kotlin/kotlin-compose-compiler-plugin-embeddable/$K/kotlin-compose-compiler-plugin-embeddable-$K.jar -Xplugin=$M/kotlin/kotlin-serialization-compiler-plugin-embeddable/$K/kotlin-serialization-compiler-plugin-embeddable-$K.jar -Xplugin=$M/kotlin/kotlin-parcelize-compiler/$K/kotlin-parcelize-compiler-$K.jar"
rm -rf $W/out
java -Xmx6g -Xss16m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -module-name network_oauth_release -Xno-call-assertions -Xno-param-assertions $PLUG \
    -opt-in=kotlin.RequiresOptIn -opt-in=androidx.compose.ui.ExperimentalComposeUiApi \
    -opt-in=androidx.compose.foundation.ExperimentalFoundationApi -opt-in=androidx.compose.material.ExperimentalMaterialApi \
    -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=androidx.compose.animation.ExperimentalAnimationApi \
    -opt-in=kotlinx.coroutines.ExperimentalCoroutinesApi -opt-in=kotlinx.coroutines.FlowPreview \
    -opt-in=kotlinx.serialization.ExperimentalSerializationApi \
    -cp "$(cat /tmp/team/app.classpath)" -d $W/out @$W/files.txt 2>&1 | grep -v '^warning:' > $W/all.txt
python3 - <<'PY'
import re, os, collections, shutil
W='/tmp/team/treepass'; E='/tmp/team/errors'
per=collections.defaultdict(list)
for l in open(W+'/all.txt', errors='replace'):
    m=re.match(r'^(/work/main/src/main/java/|src/main/java/)?(\S+?\.(?:kt|java)):(\d+):(\d+): error: (.*)$', l.rstrip())
    if m and 'src/main/java' in l:
        rel=l.split('src/main/java/',1)[1].split(':',1)[0]
        per[rel].append(l.rstrip())
tmp=E+'.new'; shutil.rmtree(tmp, ignore_errors=True); os.makedirs(tmp)
for rel, lines in per.items():
    p=os.path.join(tmp, rel+'.txt'); os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p,'w').write('\n'.join(lines)+'\n')
with open(tmp+'/ALL.txt','w') as f:
    for rel in sorted(per): f.write(f"{len(per[rel]):5d} {rel}\n")
shutil.rmtree(E, ignore_errors=True); os.rename(tmp, E)
print(len(per),'files with errors')
PY
date > /tmp/team/errors/STAMP
