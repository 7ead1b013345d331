#!/bin/sh
# Builds the mod, starts it with two slider positions and checks one line a job.
mvn -q package || exit 1
out=$(mvn -q test-compile exec:exec -Dexec.classpathScope=test -Dexec.executable=java -Dexec.args="-cp %classpath standin.FabricLoader 0.5 1.5" 2>&1)
echo "$out"
p=0 f=0
for at in '16 [-1000..10000] at 0.09236363636363637' '4500 [-1000..10000] at 0.5' '10000 [-1000..10000] at 1.5'; do
  if echo "$out" | grep -qxF "Render radius: $at"; then p=$((p + 1)); else f=$((f + 1)); echo "FAIL: $at"; fi
done
echo "$p passed, $f failed"
[ $f = 0 ]
