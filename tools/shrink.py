#!/usr/bin/env python3
"""Developer tool (not part of the build): shrink the build to what compiles. Runs the app compile, puts every
file with an error on not-in-build.txt (reason: what it misses), repeats until the compile passes; on a pass
it copies app/target/classes to /tmp/team/classes for tools/partc.sh.
usage: ROOT=<checkout> python3 tools/shrink.py [max-iterations]   (needs aars and stubs installed: mvn -o install -pl aars,stubs)"""
import re, subprocess, sys, collections, time
import os
ROOT=os.environ.get('ROOT','/work/main')
LIST=ROOT+'/not-in-build.txt'
BUILD=ROOT+'/app/target/build-src/'
def load():
    d={}
    for line in open(LIST):
        if not line.strip(): continue
        p,_,r=line.partition('#'); d[p.strip()]=r.strip()
    return d
def save(d):
    with open(LIST,'w') as f:
        for p in sorted(d):
            f.write(f"{p}  # {d[p]}\n" if d[p] else p+"\n")
kt=re.compile(r'^\[ERROR\] (?:e: )?file://(/\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$')
kt_crash=re.compile(r'While analysing (/\S+?\.kt):')
jv=re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$')
unres=re.compile(r"Unresolved reference[: ]+'?([A-Za-z0-9_]+)'?|cannot find symbol|symbol:\s+class (\w+)")
for it in range(int(sys.argv[1]) if len(sys.argv)>1 else 60):
    t=time.time()
    r=subprocess.run(['mvn','-B','-o','-pl','app','compile'],cwd=ROOT,capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('/tmp/team/last-compile.log','w').write(out)
    open(f'/tmp/team/compile-{it}.log','w').write(out)
    if r.returncode==0:
        subprocess.run('rm -rf /tmp/team/classes.new && cp -r '+ROOT+'/app/target/classes /tmp/team/classes.new && rm -rf /tmp/team/classes && mv /tmp/team/classes.new /tmp/team/classes',shell=True)
        print('PASS after',it,'iterations'); break
    errs=collections.defaultdict(set)
    lines=out.splitlines()
    for i,l in enumerate(lines):
        m=kt.match(l) or jv.match(l)
        if m:
            path,msg=m.group(1),m.group(4)
            # The data-binding mapper only names the binding classes: an error there is the named class's.
            if path.endswith('/activities/DataBinderMapperImpl.java'):
                b=re.search(r'databinding\.(\w+BindingImpl)', msg)
                if b:
                    hit=[os.path.join(dp,b.group(1)+'.java') for dp,_,fs in os.walk(BUILD) if b.group(1)+'.java' in fs]
                    for h in hit: errs[h].add('')
                    if hit: continue
            mm=re.search(r"Unresolved reference[: ]+'?([A-Za-z0-9_]+)",msg)
            if mm: errs[path].add(mm.group(1))
            elif 'cannot find symbol' in msg:
                # javac: next lines hold 'symbol: class X'
                for k in range(i+1,min(i+4,len(lines))):
                    s=re.search(r'symbol:\s+(?:class|variable|method|static)\s+(\w+)',lines[k])
                    if s: errs[path].add(s.group(1)); break
                else: errs[path].add('?')
            else: errs[path].add('')
            continue
        m=kt_crash.search(l)
        if m: errs[m.group(1)].add('!crash')
    # javac stops at a class it cannot read ("cannot access X"): leave out every Java file naming X at once.
    for m in set(re.findall(r'cannot access ([\w.$]+)', out)):
        simple=m.split('.')[-1].split('$')[0]
        pat=re.compile(r'\b'+re.escape(simple)+r'\b')
        for dp,_,fs in os.walk(BUILD):
            for f in fs:
                if f.endswith('.java'):
                    fp=os.path.join(dp,f)
                    try:
                        if pat.search(open(fp,errors='replace').read()): errs[fp].add(simple)
                    except OSError: pass
    if not errs:
        print('FAILED without file errors; see /tmp/team/last-compile.log'); sys.exit(1)
    watch=os.environ.get('STOP_ON')  # a JSON list of paths under src/main/java: stop, listing nothing, when one of them fails
    if watch:
        import json
        hit=sorted(p[len(BUILD):] for p in errs if p.startswith(BUILD) and p[len(BUILD):] in set(json.load(open(watch))))
        if hit: print('STOP: watched files fail:', *hit, sep='\n  '); sys.exit(2)
    d=load(); n=0
    for path,names in errs.items():
        if not path.startswith(BUILD): continue
        rel='src/main/java/'+path[len(BUILD):]
        if rel in d: continue
        names=sorted(x for x in names if x)
        if '!crash' in names: reason='kotlinc crashes on it while its gaps are open'
        elif names: reason='missing: '+', '.join(names[:6])+(' …' if len(names)>6 else '')
        else: reason='does not compile yet (errors beyond missing names)'
        d[rel]=reason; n+=1
    save(d)
    print(f'iteration {it}: +{n} files left out ({len(d)} total), {time.time()-t:.0f}s', flush=True)
    if n==0:
        print('no progress; see /tmp/team/last-compile.log'); sys.exit(1)
