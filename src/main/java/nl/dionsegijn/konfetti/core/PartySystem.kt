/*
 * Advances one confetti burst by a frame: it spawns particles from time accumulated on the
 * emitter, moves and ages every stored particle, and returns snapshots of the visible ones. render
 * is called once per frame with that frame's elapsed time. The emitter keeps accumulatedTime and
 * elapsedTime between calls, and the particles list carries each particle's state from frame to
 * frame until its alpha reaches zero.
 */
package nl.dionsegijn.konfetti.core

import app.animation.DrawArea
import app.confetti.Party
import app.confetti.RenderedParticle
import app.models.Vector
import app.motion.Emitter
import app.motion.Particle
import kotlin.math.abs

internal class PartySystem(private val party: Party, pixelDensity: Float) {

    private val startTime = System.currentTimeMillis()
    private val emitter: Emitter = Emitter(party.emitter, pixelDensity)

    private val particles: ArrayList<Particle> = ArrayList()

    /**
     * As a constant true, this makes the spawn block run on every render call.
     */
    private val emitting: Boolean = true

    fun render(elapsedMs: Float, drawArea: DrawArea): ArrayList<RenderedParticle> {
        if (emitting) {
            val config = emitter.config
            emitter.accumulatedTime += elapsedMs
            val emittingTimeMs = config.emittingTime.toFloat()
            val emittingTimeSeconds = emittingTimeMs / 1000f
            val elapsedTime = emitter.elapsedTime
            // on the first frame never accumulate more than the whole emitting time
            if (elapsedTime == 0f && elapsedMs > emittingTimeSeconds) {
                emitter.accumulatedTime = emittingTimeSeconds
            }
            var newParticles: Collection<Particle> = emptyList()
            val accumulatedTime = emitter.accumulatedTime
            val spawnInterval = config.spawnInterval
            // Spawning needs at least one full spawn interval of accumulated time, and either an
            // emittingTime of 0, which skips the end check, or an elapsed time still below
            // emittingTimeMs.
            if (accumulatedTime >= spawnInterval &&
                (config.emittingTime == 0L || !(elapsedTime >= emittingTimeMs))
            ) {
                // The number spawned is the whole count of intervals accumulated; accumulated 0.05
                // with interval 0.02 gives 2 particles, and the modulo below carries the leftover
                // 0.01 into the next frame.
                newParticles = (1..(accumulatedTime / spawnInterval).toInt()).map {
                    val random = emitter.random
                    val size = party.size[random.nextInt(party.size.size)]
                    val position = emitter.getAbsolutePosition(party.position, drawArea)
                    val location = Vector(position.x, position.y)
                    val width = size.width * emitter.pixelDensity
                    // Mass falls between size.mass and 1.2 times it, so a size mass of 5 gives 5
                    // to 6.
                    val mass = random.nextFloat() * 0.2f * size.mass + size.mass
                    val shape = party.shapes[random.nextInt(party.shapes.size)]
                    val color = party.colors[random.nextInt(party.colors.size)]
                    var speed = party.speed
                    // A maxSpeed of -1 keeps the fixed speed; any other value picks uniformly
                    // between speed and maxSpeed.
                    if (party.maxSpeed != -1f) {
                        speed = random.nextFloat() * (party.maxSpeed - speed) + speed
                    }
                    val angle = if (party.spread == 0) {
                        party.angle.toDouble()
                    } else {
                        // halfSpread uses integer division, and the range width works out to 2 ×
                        // halfSpread, so angle 90 with spread 45 gives halfSpread 22 and angles
                        // from 68 to 112.
                        val halfSpread = party.spread / 2
                        val minAngle = party.angle - halfSpread
                        random.nextDouble() * (halfSpread + party.angle - minAngle) + minAngle
                    }
                    val radians = Math.toRadians(angle)
                    val velocity = Vector(
                        Math.cos(radians).toFloat() * speed,
                        Math.sin(radians).toFloat() * speed
                    )
                    val rotationSpeed3D = emitter.rotationSpeedMultiplier(party.rotation) * 8f
                    val rotationSpeed2D = emitter.rotationSpeedMultiplier(party.rotation) * 1.5f
                    Particle(
                        location,
                        color,
                        width,
                        mass,
                        shape,
                        party.timeToLive,
                        party.fadeOutEnabled,
                        velocity,
                        party.damping,
                        rotationSpeed2D,
                        rotationSpeed3D,
                        emitter.pixelDensity
                    )
                }
                emitter.accumulatedTime %= config.spawnInterval
            }
            // This is added after the spawn check, so the end-of-emission test reads the previous
            // frame's total.
            emitter.elapsedTime = 1000 * elapsedMs + emitter.elapsedTime
            particles.addAll(newParticles)
        }

        // Update particles
        for (particle in particles) {
            // do fake euler
            val a = particle.acceleration
            val v = particle.velocity
            // Acceleration is scaled by the inverse of mass, so heavier particles change velocity
            // more slowly.
            val massCo = 1f / particle.mass

            v.x += (a.x * massCo)
            v.y += (a.y * massCo)

            val halfBase = particle.baseSize
            val d = particle.drift

            val deltaS = elapsedMs
            // Positive deltaS gives its reciprocal; zero or negative deltaS falls back to 60,
            // which avoids a division by zero.
            val frameSeconds = if (deltaS > 0) 1f / (deltaS / 1f) else 60f
            particle.frameRate = frameSeconds

            val loc = particle.location
            // A particle below the bottom edge gets alpha 0 and skips the rest of its update, so
            // the removeAll after the loop drops it.
            if (loc.y > (drawArea.height)) {
                particle.alpha = 0
                continue
            }

            d.x += v.x
            d.y += v.y

            // friction
            val friction = particle.friction
            d.x *= friction
            d.y *= friction

            // For positive deltaS, deltaS × (1/deltaS) cancels out, so each frame moves the
            // particle by drift × pixelDensity.
            val frameDamping = (deltaS / 1f) * frameSeconds * particle.pixelDensity
            loc.x += d.x * frameDamping
            loc.y += d.y * frameDamping

            particle.timeToLive -= (1000 * deltaS).toLong()
            if (particle.timeToLive <= 0) {
                // For positive deltaS the decrement is 5 per frame, so an alpha of 255 reaches
                // zero after 51 frames once timeToLive has run out.
                var alpha = particle.alpha - (5 * deltaS / 1f * frameSeconds).toInt()
                // With fade-out disabled, alpha drops straight to 0 and the particle is removed
                // this frame.
                if (!particle.fadeOutEnabled || alpha < 0) {
                    alpha = 0
                }
                particle.alpha = alpha
            }

            particle.rotation += (particle.rotationSpeed * (deltaS / 1f) * frameSeconds)
            // Rotation resets to 0 when it reaches 360 instead of wrapping by subtraction.
            if (particle.rotation >= 360) {
                particle.rotation = 0f
            }

            // Wobble counts down by |wobbleSpeed| each frame and resets to baseSize once it goes
            // below zero.
            particle.wobble -= (abs(particle.wobbleSpeed) * (deltaS / 1f) * particle.frameRate)
            if (particle.wobble < 0f) {
                particle.wobble = halfBase
            }

            // Tilt is 0 when wobble is half of baseSize and rises to 1 at 0 or at the full
            // baseSize.
            particle.tilt = abs(((particle.wobble / halfBase) - 0.5f)) * 2f

            // Alpha fills the top byte over the low 24 bits of rgb, so alpha 128 with rgb 0xFF0000
            // gives 0x80FF0000.
            particle.argb = particle.alpha shl 24 or (particle.rgb and 0xffffff)

            val x = loc.x.toInt()
            val y = loc.y.toInt()

            val left = 0f
            val viewWidth = drawArea.width
            val top = 0f
            val viewHeight = drawArea.height

            // Visibility uses the truncated integer position and counts both edges as inside.
            particle.visible = (x >= left && x <= left + viewWidth && y >= top && y <= top + viewHeight)
        }

        // drop particles that have fully faded out
        particles.removeAll { it.alpha <= 0 }

        // Particles that are not visible stay in the list and keep updating; they are only left
        // out of the returned frame.
        val visibleParticles = particles.filter {
            it.visible
        }

        // Each snapshot uses baseSize for both width and height.
        return ArrayList(visibleParticles.map {
            RenderedParticle(
                x = it.location.x,
                y = it.location.y,
                width = it.baseSize,
                height = it.baseSize,
                argb = it.argb,
                rotation = it.rotation,
                tilt = it.tilt,
                shape = it.shape,
                alpha = it.alpha
            )
        })
    }
}
