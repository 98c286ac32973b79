#!/usr/bin/env bash
# Developer tool (not part of the build). Commit the work tree, verify the commit in a clean clone (shrinking its list until it compiles),
# carry the clone's added list lines back to the work tree, and commit them.
set -uo pipefail
msg=${1:-"Bring more files into the build"}
cd /work/main
git add -A && git commit -qm "$msg" || true
rm -rf /tmp/ciw/main && git clone -q /work/main /tmp/ciw/main
cd /tmp/ciw/main
mvn -B -q -o install -pl aars,stubs > /tmp/ciw/pre.log 2>&1 || { echo "aars/stubs failed"; tail -20 /tmp/ciw/pre.log; exit 1; }
ROOT=/tmp/ciw/main python3 /work/main/tools/shrink.py 40
python3 - <<'PY'
import os
def load(p):
    d={}
    for l in open(p):
        if l.strip():
            a,_,b=l.partition('#'); d[a.strip()]=b.strip()
    return d
clone=load('/tmp/ciw/main/not-in-build.txt'); orig=os.popen('git -C /tmp/ciw/main show HEAD:not-in-build.txt').read()
o={}
for l in orig.splitlines():
    if l.strip():
        a,_,b=l.partition('#'); o[a.strip()]=b.strip()
added={k:v for k,v in clone.items() if k not in o}
w=load('/work/main/not-in-build.txt')
head=os.popen('git -C /tmp/ciw/main rev-parse HEAD').read().strip()
changed=set(os.popen('git -C /work/main diff --name-only '+head).read().split())
changed|=set(os.popen('git -C /work/main ls-files --others --exclude-standard').read().split())
for k,v in added.items():
    if os.path.exists('/work/main/'+k) and k not in changed: w.setdefault(k,v)
with open('/work/main/not-in-build.txt','w') as f:
    for k in sorted(w): f.write(f"{k}  # {w[k]}\n" if w[k] else k+"\n")
open('/tmp/ciw/added.txt','w').write('\n'.join(sorted(added)))
print(len(added),'lines carried back')
PY
cd /work/main
if ! git -C /tmp/ciw/main diff --quiet HEAD -- not-in-build.txt; then
  blob=$(git hash-object -w /tmp/ciw/main/not-in-build.txt)
  git update-index --cacheinfo 100644,$blob,not-in-build.txt
  git commit -qm "not-in-build: files that the whole build shows waiting"
fi
