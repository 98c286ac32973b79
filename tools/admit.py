#!/usr/bin/env python3
"""Developer tool (not part of the build). Take off not-in-build.txt every listed Kotlin file whose own errors in the last whole-tree pass are none
(and every listed Java file), unless it is listed for good (second copy, compiler output, older version).
The next full build puts back whatever still fails because of what it needs."""
import os, re
LIST='/work/main/not-in-build.txt'
E='/tmp/team/errors'
if not os.path.exists(E+'/ALL.txt'): raise SystemExit('no tree pass yet')
permanent=re.compile(r'second copy|compiler output|other version|\bolder\b|preview of another|plain repeat', re.I)
lines=open(LIST).read().splitlines()
keep=[]; n=0
for l in lines:
    path=l.split('#')[0].strip(); reason=l.partition('#')[2]
    if not path: continue
    if permanent.search(reason) or not path.startswith('src/main/java/') or path.endswith('/'):
        keep.append(l); continue
    rel=path[len('src/main/java/'):]
    if path.endswith('.kt') and os.path.exists(f'{E}/{rel}.txt'):
        keep.append(l); continue
    n+=1
cur=open(LIST).read().splitlines()
if cur!=lines:  # a helper wrote meanwhile: apply only our removals to the current content
    removed={l.split('#')[0].strip() for l in lines}-{l.split('#')[0].strip() for l in keep}
    keep=[l for l in cur if l.split('#')[0].strip() not in removed]
open(LIST,'w').write('\n'.join(keep)+'\n')
print('admitted',n)
